/*
 * Shows the selected cart products as rows, each with an image, a name, an editable quantity, plus
 * and minus buttons and a line total. Each onBindViewHolder call wires listeners that recompute
 * the product's total from its offered price, its quantity and its per-unit sgst, cgst and igst
 * values. They write the quantity and the total back into the model, then pass the whole list to
 * the hosting context through RecyclerViewInteractions. The context given to the constructor must
 * implement that interface. The currency symbol and the string fields below are shared by every
 * row's listeners.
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

public  class RecyclerAdapterForSelectedCartProducts extends RecyclerView.Adapter<RecyclerAdapterForSelectedCartProducts.ViewHolder> {

    /**
     * The list passed in by the caller, not a copy, so removeItem also removes the entry from the
     * caller's list.
     */
    ArrayList<ModelForCartIndividualProduct> products;
    Context context;

    RecyclerViewInteractions interactions;
    String currencySymbol = "";
    /**
     * Shared by all rows' quantity watchers and overwritten on each edit, so after any change
     * these fields hold only the last edited row's values.
     */
    String quantityText = "";
    String computedTotal = "";
    String calculatedPrice = "";


    public RecyclerAdapterForSelectedCartProducts(Context context,
                                                  ArrayList<ModelForCartIndividualProduct> catalogueList, CartProductsCatalogPresenter mAppDataManager) {

        this.context = context;
        this.products = catalogueList;

        // Defaults to the rupee symbol; a null currency code keeps it, and only "Bangladesh" (any
        // case) switches it.
        currencySymbol=context.getString(R.string.rupee_symbol);
        if (mAppDataManager.getCurrenySymbolCode() != null)

            if (mAppDataManager.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                currencySymbol=context.getString(R.string.bangledesh_currency_symbol);
            }
        // Throws ClassCastException here if the context does not implement
        // RecyclerViewInteractions.
        interactions = ((RecyclerViewInteractions)context);
    }

    /**
     * Rounds to at most two decimals by formatting with ".##" and US symbols and parsing back, so
     * "3.14159" becomes "3.14" and then 3.14. A null or non-numeric input makes the parse throw,
     * and the catch returns 0.
     */
    private static double convertValueToDouble(String strValue) {
        double value;
        String valueNew;
        double temp = 0;
        try {
            DecimalFormat precision = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
            valueNew = precision.format(Double.parseDouble(strValue));
            value = Double.parseDouble(valueNew);
        } catch (Exception e) {
            value = temp;
        }
        return value;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View vw = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_selected_products_each_item, parent, false);

        return new ViewHolder(vw);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_prod_img)
        @Nullable
        ImageView iv_prod_img;

        @BindView(R.id.product_name)
        @Nullable
        TextView product_name;

        @BindView(R.id.img_prod_deduct)
        @Nullable
        ImageView img_prod_deduct;

        @BindView(R.id.tv_product_selected_qty)
        @Nullable
        EditText tv_product_selected_qty;

        @BindView(R.id.img_prod_add)
        @Nullable
        ImageView img_prod_add;


        @BindView(R.id.tv_integral_total)
        @Nullable
        TextView tv_integral_total;

        @BindView(R.id.fl_imageview)
        FrameLayout fl_imageview;

        public ModelForCartIndividualProduct mItem = null;
        public View mView = null;
        /**
         * The watcher attached to this row's quantity field; it is null until the first bind and
         * replaced on every bind.
         */
        TextWatcher qtyWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

    /**
     * After the removal, the range notification rebinds the rows from position onward, so their
     * listeners capture new positions. For example, removing index 1 from three items leaves two
     * and rebinds from index 1.
     */
    private void removeItem(int position) {
        products.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, products.size());
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Swaps the list reference and rebinds every visible row.
     */
    public void updateProductsCatalog(ArrayList<ModelForCartIndividualProduct> items) {

        this.products = items;
        notifyDataSetChanged();

    }

    /**
     * Each bind replaces the row's TextWatcher, so a recycled EditText only updates the product it
     * shows now.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ModelForCartIndividualProduct product = products.get(position);
        if (product != null) {
            holder.mItem = product;
            // The watcher of the product this row showed before goes first, or the setText below
            // would write this product's quantity into that one.
            holder.tv_product_selected_qty.removeTextChangedListener(holder.qtyWatcher);

            // Null fields fall back to defaults: an empty name, quantity "0", and price "0" (also
            // used when the price is empty).
            String productName = product.getProductName() != null ? product.getProductName() : "";
            String quantity = (product.getProductQtyAdded() != null) ? product.getProductQtyAdded() : "0";
            String price = product.getCalculatedPrice() != null && !product.getCalculatedPrice().isEmpty() ? product.getCalculatedPrice() : "0";

            String url = (product.getProdUrl()!=null)?product.getProdUrl():"";
            String url1 = (product.getProdUrlS3()!=null)?product.getProdUrlS3():"";

            // The image comes from the S3 URL first, then from the relative URL joined to a fixed
            // host, and otherwise from the placeholder; a failed load also shows the placeholder.
            if(!url1.isEmpty()) {
                Picasso.with(context)
                        .load(url1)
                        .error(R.drawable.no_preview_avaliable)
                        .into(holder.iv_prod_img);
            }
            else if(!url.isEmpty()) {
                Picasso.with(context)
                        .load("https://live.dairyshop.example" + url)
                        .error(R.drawable.no_preview_avaliable)
                        .into(holder.iv_prod_img);
            }
            else {
                holder.iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);
            }

            calculatedPrice = product.getCalculatedPrice();

            holder.product_name.setText(productName);
            // No watcher is attached while this setText runs; this product's watcher is added
            // below.
            holder.tv_product_selected_qty.setText(quantity);
            holder.tv_integral_total.setText(currencySymbol + " " + CommonUtils.convertToDoubleString(price));

            // Read once per bind and shared by the plus and minus listeners and the quantity
            // watcher.
            final ModelForCartIndividualProductTaxes productTaxes = product.getTaxes();

            // The quantity and offered price must be numeric strings, or parseDouble throws here.
            // The new total is count × price plus each positive tax value × count. For example,
            // quantity "2", price "50", sgst "2.5", cgst "2.5" and no igst give count 3 and 150 +
            // 7.5 + 7.5 = 165.00.
            holder.img_prod_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String productAddedQuantity = product.getProductQtyAdded();
                    String prodOfferPrice = product.getProductOfferedPrice();
                    Double prodCount = Double.parseDouble(productAddedQuantity);
                    prodCount = prodCount + 1;
                    Double price = Double.parseDouble(prodOfferPrice);
                    Double total = prodCount * price;
                    String sgst = "";
                    Double sgstval = 0.0;
                    String cgst = "";
                    Double cgstval = 0.0;
                    String igst = "";
                    Double igstval = 0.0;
                    if (productTaxes != null) {
                        sgst = productTaxes.getSgstValue();
                        cgst = productTaxes.getCgstValue();
                        igst = productTaxes.getIgstValue();
                        if (sgst != null && !sgst.isEmpty()) {
                            sgstval = Double.parseDouble(sgst);
                            if (sgstval > 0)
                                total = total + (sgstval * prodCount);

                        }

                        if (cgst != null && !cgst.isEmpty()) {
                            cgstval = Double.parseDouble(cgst);
                            if (cgstval > 0)
                                total = total + (cgstval * prodCount);
                        }

                        if (igst != null && !igst.isEmpty()) {
                            igstval = Double.parseDouble(igst);
                            if (igstval > 0)
                                total = total + (igstval * prodCount);
                        }
                    }
                    // This setText fires the row's watcher, which stores its own quantity and
                    // total and notifies the host. The next lines then overwrite both with this
                    // handler's formatted values, e.g. 3.0 as "3" and 165.0 as "165.00".
                    holder.tv_product_selected_qty.setText(String.format(Locale.US, "%.0f", prodCount));
                    product.setProductQtyAdded(String.format(Locale.US, "%.0f", prodCount));
                    holder.tv_integral_total.setText(currencySymbol + " " + String.format(Locale.US, "%.2f", total));
                    product.setCalculatedPrice(String.format(Locale.US, "%.2f", total));

                    // The host is notified here and also by the watcher that the setText above
                    // fired.
                    interactions.onProductAddedOrDeducted(products);

                }
            });

            holder.fl_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the product detail dialog; it changes nothing in the cart.
                    showClearCartDialog(product);
                }
            });

            holder.tv_product_selected_qty.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    holder.tv_product_selected_qty.setCursorVisible(true);
                    // Shows the cursor and gives focus so the quantity can be typed.
                    holder.tv_product_selected_qty.requestFocus();
                }
            });

            // Stored in holder.qtyWatcher in the same expression so the next bind of this row can
            // remove it first.
            holder.tv_product_selected_qty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
                public void afterTextChanged(Editable s) {

                    // When productTaxes is null the three tax strings stay empty, and every tax
                    // step below is skipped.
                    String price = product.getProductOfferedPrice();
                    String sgst = "";
                    String cgst = "";
                    String igst = "";
                    if (productTaxes != null) {
                        sgst = productTaxes.getSgstValue();
                        cgst = productTaxes.getCgstValue();
                        igst = productTaxes.getIgstValue();
                    }
                    quantityText = s.toString();
                    // A lone "." (left when the digits around the point of a shown "0.0" are
                    // deleted) counts as an empty field, as Double.valueOf cannot read it.
                    if (quantityText.equals(".")) quantityText = "";
                    // total starts as price × quantity, and each positive tax adds tax × quantity;
                    // prodCount is 1, so tempTotal × prodCount is just the running total. For
                    // example, text "4", price "25", sgst "1.5" and cgst "1.5" give 100, then 106,
                    // then 112, stored as "112.0".
                    if (quantityText.length() > 0) {

                        Double quantity = Double.valueOf(quantityText);
                        Double up = Double.parseDouble(price);
                        Double total = up * quantity;
                        computedTotal = String.valueOf(total);
                        Double prodCount = 1.0;
                        String sgste = "";
                        Double sgstval = 0.0;
                        String cgste = "";
                        Double cgstval = 0.0;
                        String igste = "";
                        Double igstval = 0.0;
                        if (sgst != null && !sgst.isEmpty()) {
                            sgstval = Double.parseDouble(sgst);
                            if (sgstval > 0) {
                                Double tempTotal = Double.parseDouble(computedTotal);
                                total = (tempTotal * prodCount) + (sgstval * quantity);
                                computedTotal = String.valueOf(total);
                            }

                        }

                        if (cgst != null && !cgst.isEmpty()) {
                            cgstval = Double.parseDouble(cgst);
                            if (cgstval > 0) {
                                Double tempTotal = Double.parseDouble(computedTotal);
                                total = (tempTotal * prodCount) + (cgstval * quantity);
                                computedTotal = String.valueOf(total);
                            }
                        }

                        if (igst != null && !igst.isEmpty()) {
                            igstval = Double.parseDouble(igst);
                            if (igstval > 0) {
                                Double tempTotal = Double.parseDouble(computedTotal);
                                total = (tempTotal * prodCount) + (igstval * quantity);
                                computedTotal = String.valueOf(total);
                            }
                        }

                        holder.tv_integral_total.setText(currencySymbol + " " + CommonUtils.convertToDoubleString(computedTotal));

                        // Stores the text as typed, e.g. "4" or "2.5"; the plus and minus buttons
                        // parse it again later.
                        product.setProductQtyAdded(quantityText);
                    } else if (quantityText.equals("0") || quantityText.equals("") || quantityText.equalsIgnoreCase("00") || quantityText.equalsIgnoreCase("000")) {
                        computedTotal = "";
                        // Parses "0.0" to 0.0; concatenating it with "" gives back "0.0".
                        double d = Double.parseDouble(String.valueOf("0.0"));
                        product.setProductQtyAdded("" + d);
                    }

                    // Runs for both branches. In the empty case it stores "" as the calculated
                    // price, which the next bind shows as "0".
                    product.setCalculatedPrice(computedTotal);
                    interactions.onProductAddedOrDeducted(products);

                }


                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {


                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

            });

            // A quantity of 0 only shows the toast. Otherwise the count drops by one and the total
            // uses the same formula as the plus button, e.g. quantity "3", price "50" and no taxes
            // give 2 and 100.00.
            holder.img_prod_deduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String prodQuantity = product.getProductQtyAdded();
                    String prodOfferPrice = product.getProductOfferedPrice();
                    Double prodCount = Double.parseDouble(prodQuantity);
                    if (prodCount != 0) {
                        prodCount = prodCount - 1;
                        Double price = Double.parseDouble(prodOfferPrice);
                        Double total = prodCount * price;
                        String sgst = "";
                        Double sgstval = 0.0;
                        String cgst = "";
                        Double cgstval = 0.0;
                        String igst = "";
                        Double igstval = 0.0;
                        if (productTaxes != null) {
                            sgst = productTaxes.getSgstValue();
                            cgst = productTaxes.getCgstValue();
                            igst = productTaxes.getIgstValue();
                            if (sgst != null && !sgst.isEmpty()) {
                                sgstval = Double.parseDouble(sgst);
                                if (sgstval > 0)
                                    total = total + (sgstval * prodCount);
                            }

                            if (cgst != null && !cgst.isEmpty()) {
                                cgstval = Double.parseDouble(cgst);
                                if (cgstval > 0)
                                    total = total + (cgstval * prodCount);
                            }

                            if (igst != null && !igst.isEmpty()) {
                                igstval = Double.parseDouble(igst);
                                if (igstval > 0)
                                    total = total + (igstval * prodCount);
                            }
                        }
                        // Reaching zero removes the row at the position captured at bind time. The
                        // lines below still write "0", "0.00" and the new total into this holder
                        // and the product.
                        if (prodCount == 0) {
                            removeItem(position);
                        } else {
                            product.setProductQtyAdded(String.format(Locale.US, "%.0f", prodCount));
                        }

                        holder.tv_integral_total.setText(currencySymbol + " " + String.format(Locale.US, "%.2f", total));
                        // As with the plus button, this fires the watcher before the next line
                        // overwrites the calculated price with the formatted total.
                        holder.tv_product_selected_qty.setText(String.format(Locale.US, "%.0f", prodCount));
                        product.setCalculatedPrice(String.format(Locale.US, "%.2f", total));
                        interactions.onProductAddedOrDeducted(products);

                    } else {
                        Toast.makeText(context, "select atleast on item per product", Toast.LENGTH_SHORT).show();
                    }


                }
            });


        }



    }

    private void showClearCartDialog(final ModelForCartIndividualProduct product){
        // Shows an untitled dialog with the product's image, name and category; it does not change
        // the cart.
        final Dialog mBottomSheetDialog=new Dialog(context);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the layout's own drawing visible.
        mBottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not close the dialog; only tv_close dismisses it.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setContentView(R.layout.layout_prod_cartmagnifier);

        TextView pname=(TextView)mBottomSheetDialog.findViewById(R.id.tv_prod_name);
        TextView ptype=(TextView)mBottomSheetDialog.findViewById(R.id.tv_prod_categorytype);

        ImageView iv_prod_img=(ImageView)mBottomSheetDialog.findViewById(R.id.iv_prod_img);
        TextView tv_close=(TextView)mBottomSheetDialog.findViewById(R.id.tv_close);


        String url1= (product.getProdUrl()!=null)?product.getProdUrl():"";
        String url2= "";
        if(product.getProdUrlS3() != null)
        {
            url2= product.getProdUrlS3();
        }

        // The same image choice as the rows: the S3 URL first, then the relative URL on the fixed
        // host, then the placeholder.
        if(!url2.isEmpty())
        {
            Picasso.with(context)
                    .load(url2)
                    .error(R.drawable.no_preview_avaliable)
                    .into(iv_prod_img);
        }

        else if(!url1.isEmpty()) {
            Picasso.with(context)
                    .load("https://live.dairyshop.example" + url1)
                    .error(R.drawable.no_preview_avaliable)
                    .into(iv_prod_img);
        }

        else {
            iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);
        }

        pname.setText(product.getProductName());
        ptype.setText("Category : "+ product.getProductCategory());

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.show();
        // Applied after show: the dialog fills the screen width and its height wraps the content.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Implemented by the hosting context, which receives the full product list after every
     * quantity or total change.
     */
    public interface RecyclerViewInteractions {
        void onProductAddedOrDeducted(ArrayList<ModelForCartIndividualProduct> data);
    }

}
