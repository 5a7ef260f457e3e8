/*
 * Binds a list of cart products to list rows, and writes each quantity change back into the
 * product model. Each row shows the name, struck-off and offered prices, a tax breakdown, an image
 * and either an Add button or a quantity editor. The quantity handlers are the watcher, Add, plus
 * and minus. Each stores a quantity string and a computed line price on the product and then
 * passes displayedProducts to EditReturnTextValueChangeCallBack. That line price is the offered
 * price times the quantity, plus each positive per-unit tax amount times the quantity. The
 * presenter supplies two flags: one chooses how the unit price is shown, the other hides the tax
 * section. CustomSearch narrows allProducts into displayedProducts and passes the result to the
 * same callback.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProductTaxes;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * getFilter returns CustomSearch, which swaps displayedProducts. getCount, getView and the row
 * listeners all read displayedProducts, so after a search they work on the filtered list.
 */
public class CatalogProductAdapterForCartModel extends BaseAdapter implements Filterable {
    // List of catalog products and the list of products which are currently being displayed,
    // displayedProducts is different from allProducts when a search filter has been applied

    public ModelForCartIndividualProduct mItem;
    public View mView;
    /**
     * Queried in getView for two flags. getPricewithGSTforCart picks how the unit price is shown,
     * and getDisableGSTInCart hides the tax section.
     */
    CartModelPresenter presenter;
    /**
     * Shared by all rows. It holds the text of the latest quantity edit in whichever row's watcher
     * ran last.
     */
    String enteredText = "";
    /**
     * Shared by all rows. Each watcher run sets it to that row's last computed price, and it is
     * reset to "0.0" when a row's quantity text becomes "0" or empty.
     */
    String lastCalculatedPrice = "0.0";
    /**
     * The constructor and updateProductsCatalog assign the same list to both fields, so they are
     * one list until the filter publishes a result. performFiltering reads only allProducts, so
     * each search starts from the full list.
     */
    ArrayList<ModelForCartIndividualProduct> allProducts, displayedProducts;
    /**
     * Created on the first getFilter call and then reused, so later calls return the same
     * instance.
     */
    CustomSearch searchFilter;
    private Context context;
    private LayoutInflater layoutInflater;
    private boolean isSearchActivated = false;
    /**
     * Receives displayedProducts after each quantity change and after each published filter
     * result.
     */
    private EditReturnTextValueChangeCallBack mEditorListener;

    public CatalogProductAdapterForCartModel(EditReturnTextValueChangeCallBack mEditorListener,
                                             Context context, ArrayList<ModelForCartIndividualProduct> displayedProducts, CartModelPresenter presenter) {

        this.context = context;
        this.displayedProducts = displayedProducts;
        // Both fields hold the caller's list itself. The setters called on product models in this
        // adapter therefore act on objects the caller also holds.
        this.allProducts = displayedProducts;
        this.mEditorListener = mEditorListener;
        this.presenter = presenter;
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * Rounds a numeric string to at most two decimal places by formatting with ".##" and parsing
     * the result back, so "7.129" becomes 7.13. Any exception while parsing, including one from a
     * null input, gives 0.
     */
    private static double convertValueToDouble(String value) {
        double d;
        try {
            d = Double.parseDouble(new DecimalFormat(".##").format(Double.parseDouble(value)));
        } catch (Exception e) {
            d = 0;
        }
        return d;
    }

    /**
     * Shows a product detail dialog with its name, category and image. Only the close text
     * dismisses it.
     */
    private void showClearCartDialog(ModelForCartIndividualProduct modelForCartIndividualProduct) {
        final Dialog dialogClearCartConfirmation = new Dialog(context);
        String imageUrl = "", productImageUrl = "";
        dialogClearCartConfirmation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show at the dialog
        // edges.
        dialogClearCartConfirmation.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so neither the back key nor a tap outside closes the dialog. The close
        // text is the only way out.
        dialogClearCartConfirmation.setCancelable(false);
        dialogClearCartConfirmation.setContentView(R.layout.layout_prod_cartmagnifier);

        TextView productname_tv = (TextView) dialogClearCartConfirmation.findViewById(R.id.tv_prod_name);
        TextView productcat_tv = (TextView) dialogClearCartConfirmation.findViewById(R.id.tv_prod_categorytype);
        ImageView productimg_tv = (ImageView) dialogClearCartConfirmation.findViewById(R.id.iv_prod_img);
        TextView Close_bt = (TextView) dialogClearCartConfirmation.findViewById(R.id.tv_close);

        // Null URLs become empty strings, so the isEmpty checks below can choose the image source
        // without null checks.
        if (modelForCartIndividualProduct.getProdUrl() != null) {
            imageUrl = modelForCartIndividualProduct.getProdUrl();
        }

        if (modelForCartIndividualProduct.getProdUrlS3() != null) {
            productImageUrl = modelForCartIndividualProduct.getProdUrlS3();
        }

        // The S3 URL takes priority. A relative URL is used next, joined to a fixed host prefix.
        // With neither, the placeholder drawable is shown. Picasso also shows the placeholder if a
        // load fails.
        if (!productImageUrl.isEmpty()) {
            Picasso.with(context)
                    .load(productImageUrl)
                    .error(R.drawable.no_preview_avaliable)
                    .into(productimg_tv);
        } else if (!imageUrl.isEmpty()) {
            Picasso.with(context)
                    .load("https://live.cartapp.example" + imageUrl)
                    .error(R.drawable.no_preview_avaliable)
                    .into(productimg_tv);
        } else {
            productimg_tv.setImageResource(R.drawable.no_preview_avaliable);
        }
        productname_tv.setText(modelForCartIndividualProduct.getProductName());
        productcat_tv.setText("Category : " + modelForCartIndividualProduct.getProductCategory());
        Close_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClearCartConfirmation.dismiss();
            }
        });
        dialogClearCartConfirmation.show();
        // Makes the dialog window fill the screen width and wrap its content height.
        Window window = dialogClearCartConfirmation.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns the unit price with tax: the offered price plus each positive per-unit tax amount,
     * each added once. For example, offered "100" with SGST "9", CGST "9" and IGST "" gives 118.0.
     * With null taxes the result is just the parsed offered price. An empty or non-numeric offered
     * price makes Double.parseDouble throw.
     */
    public Double calculatePriceToShow(String productOfferedPrice, ModelForCartIndividualProductTaxes modelForCartIndividualProductTaxes) {
        Double price_with_tax = Double.parseDouble(productOfferedPrice);
        // Catalog Product taxes
        String prodSGSTValue = "", prodCGSTValue = "", prodIGSTValue = "";
        // Catalog product taxes attributes
        if (modelForCartIndividualProductTaxes != null) {
            prodSGSTValue = modelForCartIndividualProductTaxes.getSgstValue();
            prodCGSTValue = modelForCartIndividualProductTaxes.getCgstValue();
            prodIGSTValue = modelForCartIndividualProductTaxes.getIgstValue();
        }
        // A null or empty tax string is skipped, and a parsed value of zero or less adds nothing.
        // The CGST and IGST blocks below follow the same rule.
        if (prodSGSTValue != null && !prodSGSTValue.isEmpty()) {
            Double sgst_Values = Double.parseDouble(prodSGSTValue);
            if (sgst_Values > 0) {
                price_with_tax = (sgst_Values * 1) + price_with_tax;
            }
        }
        if (prodCGSTValue != null && !prodCGSTValue.isEmpty()) {
            Double cgst_Values = Double.parseDouble(prodCGSTValue);
            if (cgst_Values > 0) {
                price_with_tax = (cgst_Values * 1) + price_with_tax;
            }
        }
        if (prodIGSTValue != null && !prodIGSTValue.isEmpty()) {
            Double igst_Values = Double.parseDouble(prodIGSTValue);
            if (igst_Values > 0) {
                price_with_tax = (igst_Values * 1) + price_with_tax;
            }
        }
        return price_with_tax;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list draws nothing until a list is set.
        if (displayedProducts == null)
            return 0;

        return displayedProducts.size();
    }

    @Override
    public Filter getFilter() {
        // Built on first use so that a single Filter instance serves every search.
        if (searchFilter == null) {
            searchFilter = new CustomSearch();
        }

        return searchFilter;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself as a boxed integer, not the product. The product model is
        // read from displayedProducts instead.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so the same product gets a different id after the filter
        // reorders or shrinks the list.
        return i;
    }

    /**
     * All rows share a single view type. getView inflates and binds a new view for every row, so a
     * recycled view is never reused.
     */
    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    /**
     * Builds a fresh row for each call. It reads the product at the position, fills in prices and
     * tax rows, and attaches row-local listeners. Those listeners capture the product and its tax
     * object in final copies.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflate and bind a new view whenever the list is not empty; a recycled view is not reused
        // Update view[its child view values] with products details on the newly created view
        if (displayedProducts.size() != 0) {
            // The parent is passed only for layout params. attachToRoot is false because the list
            // view adds the row itself.
            view = layoutInflater.inflate(R.layout.cart_layout_adapter, viewGroup, false);
            ImageView prodImageView = (ImageView) view.findViewById(R.id.iv_prod_img);
            TextView uom_ribbon = (TextView) view.findViewById(R.id.uom_ribbon);
            ImageView deductQuantity_bt = (ImageView) view.findViewById(R.id.iv_deduct_units);
            ImageView addQuantity_bt = (ImageView) view.findViewById(R.id.iv_add_units);
            TextView productName_tv = (TextView) view.findViewById(R.id.tv_prod_name);
            TextView strikedPrice_tv = (TextView) view.findViewById(R.id.tv_striked_off_price);
            TextView actualPrice_tv = (TextView) view.findViewById(R.id.tv_actual_price);
            TextView productUOM_tv = (TextView) view.findViewById(R.id.tv_product_qty);
            TextView product_Category_tv = (TextView) view.findViewById(R.id.tv_prod_category);
            TextView calculatedPrice_tv = (TextView) view.findViewById(R.id.tv_on_added_to_cart_amount);
            final TextView addNewItem_bt = (TextView) view.findViewById(R.id.tv_add);
            final EditText quantityEntered_tv = (EditText) view.findViewById(R.id.tv_qty_entered);

            TextView SGSTLabel = (TextView) view.findViewById(R.id.tv_sgst_heading);
            TextView SGSTAmount = (TextView) view.findViewById(R.id.tv_sgst_value);
            TextView SGSTPerct = (TextView) view.findViewById(R.id.tv_sgst_perct_value);
            TextView CGSTLabel = (TextView) view.findViewById(R.id.tv_cgst_heading);
            TextView CGSTAmount = (TextView) view.findViewById(R.id.tv_cgst_value);
            TextView CGSTPerct = (TextView) view.findViewById(R.id.tv_cgst_perct_value);
            TextView IGSTLabel = (TextView) view.findViewById(R.id.tv_igst_heading);
            TextView IGSTAmount = (TextView) view.findViewById(R.id.tv_igst_value);
            TextView IGSTPerct = (TextView) view.findViewById(R.id.tv_igst_perct_value);
            FrameLayout frameLayout = view.findViewById(R.id.fl_imageview);


            final LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_qntyedit);
            TextView product_id_tv = (TextView) view.findViewById(R.id.tv_prod_id);
            LinearLayout CatalogFullTaxDetails = (LinearLayout) view.findViewById(R.id.ll_gst_details);
            //get product at current position
            final ModelForCartIndividualProduct product = displayedProducts.get(position);

            // update the values of product if it is not null
            if (product != null) {

                // Overwritten on each bind, so it holds whichever product was bound last, not a
                // selected row.
                mItem = product;

                // Create and handle attributes of item in Catalog

                // Catalog product details
                // Name of the product;
                String productNameValue = "";
                // Price of the product
                String productPrice = "";
                // Id of the product
                String productId = "";
                // Product Offered Price
                String productOfferedPrice = "";
                // Price with Gst of the product
                String priceWithGst = "";
                //Product uom
                String productUom = "";
                // Product category
                String ProductCategory = "";
                // Added to cart
                String currentProductAddedToCart = "0";
                // Product image url
                String productURL = "";
                // Product S3 image url
                String productURLS3 = "";
                // Calculation of cost
                String calculatedPrice = "0.00";
                // Prod code
                String prodCode;
                // Offered price used as unit price when the product has taxes
                String taxedUnitPrice = "";

                // Catalog Product taxes
                String prodSGSTValue = "", prodCGSTValue = "", prodIGSTValue = "", prodSGSTPercentage = "", prodCGSTPercentage = "", prodIGSTPercentage = "";

                String prodDescription = "";
                // Nulls become defaults: empty strings for most fields, "NA" for the UOM and
                // category labels, "0" for the quantity and "0.00" for the price. Later string
                // checks can then run without null checks.
                if (product.getProductName() != null) {
                    productNameValue = product.getProductName();
                }
                if (product.getProductId() != null) {
                    productId = product.getProductId();
                }
                if (product.getProductPrice() != null) {
                    productPrice = product.getProductPrice();
                }
                if (product.getProductOfferedPrice() != null) {
                    productOfferedPrice = product.getProductOfferedPrice();
                }
                if (product.getPriceWithGst() != null) {
                    priceWithGst = product.getPriceWithGst();
                }
                if (product.getUomDescription() != null) {
                    productUom = product.getUomDescription();
                } else {
                    productUom = "NA";
                }
                if (product.getProductCategory() != null) {
                    ProductCategory = product.getProductCategory();
                } else {

                    ProductCategory = "NA";
                }
                if (product.getProdUrl() != null) {
                    productURL = product.getProdUrl();
                }
                if (product.getProdUrlS3() != null) {
                    productURLS3 = product.getProdUrlS3();
                }

                // The stored price is kept as is when the product has no taxes. With taxes it is
                // recomputed below from the quantity.
                if (product.getCalculatedPrice() != null) {
                    calculatedPrice = product.getCalculatedPrice();
                }

                if (product.getProductQtyAdded() != null) {
                    currentProductAddedToCart = product.getProductQtyAdded();
                }
                if (product.getProductCode() != null) {
                    prodCode = product.getProductCode();
                } else {
                    prodCode = "";
                }

                if (product.getDescription() != null) {
                    prodDescription = product.getDescription();
                }
                //Catalog Product taxes
                ModelForCartIndividualProductTaxes modelForCartIndividualProductTaxes = product.getTaxes();
                // Catalog product taxes attributes

                Double price_with_gst = 0.0;
                // Only products with a tax object get a recomputed line price here. For the rest,
                // calculatedPrice stays as the stored model value or "0.00".
                if (modelForCartIndividualProductTaxes != null) {

                    taxedUnitPrice = product.getProductOfferedPrice();

                    Double add_qtty;
                    Double curentProdPrice = 0.0;
                    // The quantity string is never null here because of the "0" default. An empty
                    // string counts as a quantity of 0.
                    if (currentProductAddedToCart != null && !currentProductAddedToCart.isEmpty()) {
                        add_qtty = Double.parseDouble(currentProductAddedToCart);
                    } else {
                        add_qtty = 0.0;
                    }
                    curentProdPrice = Double.parseDouble(taxedUnitPrice);

                    // A quantity of zero or less leaves the base at 0. The tax amounts are still
                    // added below, multiplied by add_qtty.
                    if (add_qtty > 0) {
                        price_with_gst = (curentProdPrice) * add_qtty;
                    } else {
                        price_with_gst = 0.0;
                    }
                    prodSGSTValue = modelForCartIndividualProductTaxes.getSgstValue();
                    prodCGSTValue = modelForCartIndividualProductTaxes.getCgstValue();
                    prodIGSTValue = modelForCartIndividualProductTaxes.getIgstValue();

                    prodSGSTPercentage = modelForCartIndividualProductTaxes.getSgstPercentage();
                    prodCGSTPercentage = modelForCartIndividualProductTaxes.getCgstPercentage();
                    prodIGSTPercentage = modelForCartIndividualProductTaxes.getIgstPercentage();

                    // Each tax amount and label row is shown only when the value is non-empty and
                    // not exactly the string "0". A value such as "0.00" still shows. The
                    // percentage rows follow the same rule.
                    if (prodSGSTValue != null && !prodSGSTValue.isEmpty() && !prodSGSTValue.equals("0")) {
                        SGSTLabel.setVisibility(View.VISIBLE);
                        SGSTAmount.setVisibility(View.VISIBLE);
                        SGSTAmount.setText("" + prodSGSTValue);
                    } else {
                        SGSTLabel.setVisibility(View.GONE);
                        SGSTAmount.setVisibility(View.GONE);
                    }

                    if (prodSGSTPercentage != null && !prodSGSTPercentage.isEmpty() && !prodSGSTPercentage.equals("0")) {
                        SGSTPerct.setVisibility(View.VISIBLE);
                        // The percentage is shown as text in parentheses, for example "( 9 % )"
                        // built from the raw string "9".
                        SGSTPerct.setText("(" + prodSGSTPercentage + " % )");
                    } else {
                        SGSTPerct.setVisibility(View.GONE);
                    }

                    if (prodCGSTValue != null && !prodCGSTValue.isEmpty() && !prodCGSTValue.equals("0")) {
                        CGSTLabel.setVisibility(View.VISIBLE);
                        CGSTAmount.setVisibility(View.VISIBLE);
                        CGSTAmount.setText("" + prodCGSTValue);
                    } else {
                        CGSTLabel.setVisibility(View.GONE);
                        CGSTAmount.setVisibility(View.GONE);
                    }
                    if (prodCGSTPercentage != null && !prodCGSTPercentage.isEmpty() && !prodCGSTPercentage.equals("0")) {
                        CGSTPerct.setVisibility(View.VISIBLE);
                        CGSTPerct.setText("(" + prodCGSTPercentage + " % )");
                    } else {
                        CGSTPerct.setVisibility(View.GONE);
                    }
                    if (prodIGSTValue != null && !prodIGSTValue.isEmpty() && !prodIGSTValue.equals("0")) {
                        IGSTLabel.setVisibility(View.VISIBLE);
                        IGSTAmount.setVisibility(View.VISIBLE);
                        IGSTAmount.setText("" + prodIGSTValue);
                    } else {
                        IGSTLabel.setVisibility(View.GONE);
                        IGSTAmount.setVisibility(View.GONE);
                    }
                    if (prodIGSTPercentage != null && !prodIGSTPercentage.isEmpty() && !prodIGSTPercentage.equals("0")) {
                        IGSTPerct.setVisibility(View.VISIBLE);
                        IGSTPerct.setText("(" + prodIGSTPercentage + " % )");
                    } else {
                        IGSTPerct.setVisibility(View.GONE);
                    }

                    // The per-unit taxes scale with the quantity. For example, offered 50,
                    // quantity 2, SGST 4.5 and CGST 4.5 give 100 + 9 + 9 = 118.0, which is stored
                    // as "118.0".
                    if (prodSGSTValue != null && !prodSGSTValue.isEmpty()) {
                        Double sgst_Values = Double.parseDouble(prodSGSTValue);
                        if (sgst_Values > 0) {
                            price_with_gst = (sgst_Values * add_qtty) + price_with_gst;
                        }
                    }
                    if (prodCGSTValue != null && !prodCGSTValue.isEmpty()) {
                        Double cgst_Values = Double.parseDouble(prodCGSTValue);
                        if (cgst_Values > 0) {
                            price_with_gst = (cgst_Values * add_qtty) + price_with_gst;
                        }
                    }
                    if (prodIGSTValue != null && !prodIGSTValue.isEmpty()) {
                        Double igst_Values = Double.parseDouble(prodIGSTValue);
                        if (igst_Values > 0) {
                            price_with_gst = (igst_Values * add_qtty) + price_with_gst;
                        }
                    }
                    calculatedPrice = String.valueOf(price_with_gst);
                }

                // Final copies let the anonymous listeners below capture the bind-time prices.
                // Later edits to the model's offered price do not change productOfferedPrice_copy.
                final String taxedUnitPrice_copy = taxedUnitPrice;
                final String productOfferedPrice_copy = productOfferedPrice;
                // Striking off a text view
                strikedPrice_tv.setPaintFlags(strikedPrice_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                uom_ribbon.setText(prodDescription);
                // Bind the product values to the views
                productName_tv.setText(productNameValue);

                // The struck-off list price appears only when the product has one. It is written
                // with a fixed prefix character and no space.
                if (!productPrice.isEmpty()) {
                    strikedPrice_tv.setVisibility(View.VISIBLE);
                    strikedPrice_tv.setText("\u0930" + productPrice);
                } else {
                    strikedPrice_tv.setVisibility(View.GONE);
                }

                // With the presenter flag "Y" (any case), the unit price is computed from the
                // offered price plus the per-unit taxes and shown with two decimals. Otherwise the
                // server's price-with-GST string is shown unchanged.
                if (presenter.getPricewithGSTforCart().equalsIgnoreCase("Y")) {
                    actualPrice_tv.setText("\u0930 " + String.format("%.2f", calculatePriceToShow(productOfferedPrice_copy, modelForCartIndividualProductTaxes)));
                } else {
                    actualPrice_tv.setText("\u0930 " + priceWithGst);
                }

                productUOM_tv.setText(productUom);
                product_Category_tv.setText(ProductCategory);
                quantityEntered_tv.setText(currentProductAddedToCart);
                // Shows the bind-time line price: either the tax-based value computed above or the
                // stored one.
                calculatedPrice_tv.setText("\u0930 " + CommonUtils.convertToDoubleString(calculatedPrice));

                // prodCode is never null at this point, so only the empty check decides. A row
                // with no code hides the id label.
                if (prodCode != null && !prodCode.isEmpty()) {
                    product_id_tv.setVisibility(View.VISIBLE);
                    product_id_tv.setText("Id  " + prodCode);
                } else {
                    product_id_tv.setVisibility(View.GONE);
                }

                final ModelForCartIndividualProduct currentProduct = product;
                // Writes the bind-time price back into the model, so the callback sees prices that
                // match what each row shows.
                product.setCalculatedPrice(calculatedPrice);


                // Load the product image from the S3 url or the server url, else show the placeholder
                if (!productURLS3.isEmpty()) {
                    Picasso.with(context)
                            .load(productURLS3)
                            .error(R.drawable.no_preview_avaliable)
                            .into(prodImageView);
                } else if (!productURL.isEmpty()) {
                    Picasso.with(context)
                            .load("https://live.cartapp.example" + productURL)
                            .error(R.drawable.no_preview_avaliable)
                            .into(prodImageView);
                } else {
                    prodImageView.setImageResource(R.drawable.no_preview_avaliable);
                }

                // A quantity of "0" or "-1" means the product is not in the cart: the Add button
                // shows and the quantity editor hides. Any other value, including an empty string,
                // shows the editor.
                if ((currentProductAddedToCart.equals("0")) || (currentProductAddedToCart.equals("-1"))) {
                    addNewItem_bt.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                } else {
                    addNewItem_bt.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }


                // Tapping the image area opens the detail dialog for this row's product.
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showClearCartDialog(currentProduct);
                    }
                });

                // add text change listener to text view
                final ModelForCartIndividualProductTaxes modelForCartIndividualProductTaxes_copy = modelForCartIndividualProductTaxes;
                // Each row is inflated fresh, so each EditText gets exactly one watcher, and
                // watchers from earlier binds are never on this view.
                quantityEntered_tv.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                // Text "0" switches the row back to the Add button and reports the
                                // list. The "-1" set first is overwritten by the field text "0" on
                                // the next line.
                                if (quantityEntered_tv.getText().toString()
                                        .equals("0")) {
                                    addNewItem_bt.setVisibility(View.VISIBLE);
                                    linearLayout.setVisibility(View.GONE);
                                    currentProduct.setProductQtyAdded("-1");
                                    lastCalculatedPrice = "0.0";
                                    currentProduct.setProductQtyAdded(quantityEntered_tv.getText().toString());
                                    currentProduct.setCalculatedPrice(lastCalculatedPrice);
                                    mEditorListener.OnEditReturnTextChanged(displayedProducts, true);
                                } else {
                                    // Any other text is stored as the quantity and switches the
                                    // row to the quantity editor, including text that is not a
                                    // number.
                                    currentProduct.setProductQtyAdded(quantityEntered_tv.getText().toString());
                                    addNewItem_bt.setVisibility(View.GONE);
                                    linearLayout.setVisibility(View.VISIBLE);
                                }


                                // Empty text shows a zero price, marks the quantity "-1" and
                                // reports. afterTextChanged runs next and overwrites the quantity
                                // with the empty field text.
                                if (quantityEntered_tv.getText().toString()
                                        .equals("")) {
                                    calculatedPrice_tv.setText("\u0930 0.0");
                                    currentProduct.setProductQtyAdded("-1");
                                    lastCalculatedPrice = "0.0";
                                    currentProduct.setCalculatedPrice("0.0");
                                    mEditorListener.OnEditReturnTextChanged(displayedProducts, true);
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            // This runs after onTextChanged on every edit and has the last word on
                            // the stored price and quantity. A non-empty text is parsed as a
                            // double, so text that is not a number throws from Double.valueOf. The
                            // unit price is productOfferedPrice_copy, the offered price captured
                            // at bind time.
                            @Override
                            public void afterTextChanged(Editable s) {

                                Double ans, qty;
                                String unitPrice = productOfferedPrice_copy;
                                String taxamtSGST = "", taxamtCGST = "", taxamtIGST = "";


                                // With no tax object the three tax strings stay empty, and the
                                // price is just quantity times unit price.
                                if (modelForCartIndividualProductTaxes_copy != null) {

                                    taxamtSGST = modelForCartIndividualProductTaxes_copy.getSgstValue();
                                    taxamtCGST = modelForCartIndividualProductTaxes_copy.getCgstValue();
                                    taxamtIGST = modelForCartIndividualProductTaxes_copy.getIgstValue();

                                }


                                enteredText = s.toString();

                                // For example, quantity "3", unit price "40", SGST "2" and CGST
                                // "2": 120.0, then 126.0, then 132.0.
                                if (enteredText.length() > 0) {
                                    qty = Double.valueOf(enteredText);
                                    Double unitPriceInDouble = Double.valueOf(unitPrice);
                                    ans = qty * unitPriceInDouble;
                                    String value = String.valueOf(ans);
                                    // The running total is passed between steps as a string,
                                    // parsed back and rebuilt at each tax step.
                                    if (taxamtSGST != null && !taxamtSGST.isEmpty()) {
                                        Double sgst_Values = Double.parseDouble(taxamtSGST);
                                        if (sgst_Values > 0) {
                                            Double ans_sgst = Double.parseDouble(value);
                                            value = String.valueOf((sgst_Values * qty) + (ans_sgst * 1));
                                        }
                                    }
                                    if (taxamtCGST != null && !taxamtCGST.isEmpty()) {
                                        Double cgst_Values = Double.parseDouble(taxamtCGST);
                                        if (cgst_Values > 0) {
                                            Double ans_cgst = Double.parseDouble(value);
                                            value = String.valueOf((cgst_Values * qty) + (ans_cgst * 1));
                                        }
                                    }
                                    if (taxamtIGST != null && !taxamtIGST.isEmpty()) {
                                        Double igst_Values = Double.parseDouble(taxamtIGST);
                                        if (igst_Values > 0) {
                                            Double ans_igst = Double.parseDouble(value);
                                            value = String.valueOf((igst_Values * qty) + (ans_igst * 1));
                                        }
                                    }
                                    ans = Double.valueOf(value);

                                    calculatedPrice_tv.setText("\u0930 " + CommonUtils.convertToDoubleString(value));
                                    currentProduct.setProductQtyAdded(enteredText);


                                } else {

                                    if (enteredText.equals("0")) {
                                        ans = 0.0;
                                        calculatedPrice_tv.setText("\u0930 " + ans);
                                        addNewItem_bt.setVisibility(View.VISIBLE);
                                        linearLayout.setVisibility(View.GONE);
                                        currentProduct.setProductQtyAdded("-1");
                                    }

                                    // Empty text stores a price of 0.0.
                                    ans = 0.0;
                                }


                                // These final writes run on each edit, after onTextChanged. The
                                // quantity stored is always the field text, even when
                                // onTextChanged set "-1".
                                lastCalculatedPrice = String.valueOf(ans);
                                currentProduct.setCalculatedPrice(String.valueOf(ans));
                                currentProduct.setProductQtyAdded(quantityEntered_tv.getText().toString());
                                mEditorListener.OnEditReturnTextChanged(displayedProducts, true);

                            }
                        });

                final TextView addItemForUOM_bt = addNewItem_bt;

                final LinearLayout linear = linearLayout;

                // Pressing Add sets the quantity to 1. The price is the offered price plus each
                // positive per-unit tax amount once. For example, 100 with SGST 9 and CGST 9 gives
                // 118. The setText("1") call also fires the watcher, which works the price out
                // again from productOfferedPrice_copy.
                final View.OnClickListener add_button_click_for_UOM = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // With a null tax object the strings stay empty, so the value is the
                        // offered price alone.
                        String taxamtSGST = "", taxamtCGST = "", taxamtIGST = "";
                        if (modelForCartIndividualProductTaxes_copy != null) {
                            taxamtSGST = modelForCartIndividualProductTaxes_copy.getSgstValue();
                            taxamtCGST = modelForCartIndividualProductTaxes_copy.getCgstValue();
                            taxamtIGST = modelForCartIndividualProductTaxes_copy.getIgstValue();
                        }

                        // The quantity editor is shown by the watcher's onTextChanged, which the
                        // setText below triggers for the text "1".
                        addItemForUOM_bt.setVisibility(View.GONE);
                        // setText runs the watcher at once. The watcher stores a price and reports
                        // the list, and this handler then overwrites that price and reports again,
                        // so the callback runs twice per tap.
                        quantityEntered_tv.setText("1");
                        currentProduct.setProductQtyAdded("1");
                        String value = productOfferedPrice_copy;
                        if (taxamtSGST != null && !taxamtSGST.isEmpty()) {
                            Double sgst_Values = Double.parseDouble(taxamtSGST);
                            if (sgst_Values > 0) {
                                Double ans_sgst = Double.parseDouble(value);
                                value = String.valueOf((sgst_Values * 1) + (ans_sgst * 1));
                            }
                        }
                        if (taxamtCGST != null && !taxamtCGST.isEmpty()) {
                            Double cgst_Values = Double.parseDouble(taxamtCGST);
                            if (cgst_Values > 0) {
                                Double ans_cgst = Double.parseDouble(value);
                                value = String.valueOf((cgst_Values * 1) + (ans_cgst * 1));
                            }
                        }

                        if (taxamtIGST != null && !taxamtIGST.isEmpty()) {
                            Double igst_Values = Double.parseDouble(taxamtIGST);
                            if (igst_Values > 0) {
                                Double ans_igst = Double.parseDouble(value);
                                value = String.valueOf((igst_Values * 1) + (ans_igst * 1));
                            }
                        }

                        calculatedPrice_tv.setText("\u0930 " + CommonUtils.convertToDoubleString(value));
                        // Stores the string returned by CommonUtils.convertToDoubleString, while
                        // the watcher stores String.valueOf of a double. The stored form therefore
                        // depends on which handler ran last.
                        currentProduct.setCalculatedPrice((CommonUtils.convertToDoubleString(value)));


                        // The quantity is re-read from the field, which holds "1" after the
                        // setText above.
                        currentProduct.setProductQtyAdded(quantityEntered_tv.getText().toString());
                        mEditorListener.OnEditReturnTextChanged(displayedProducts, true);
                    }
                };

                // Add button sets the quantity to 1
                addNewItem_bt.setOnClickListener(add_button_click_for_UOM);

                addQuantity_bt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Adds one to the stored quantity and recomputes the line price with the
                        // per-unit taxes scaled by the new quantity.
                        Double ans;

                        String taxamtSGST = "", taxamtCGST = "", taxamtIGST = "";
                        if (modelForCartIndividualProductTaxes_copy != null) {
                            taxamtSGST = modelForCartIndividualProductTaxes_copy.getSgstValue();
                            taxamtCGST = modelForCartIndividualProductTaxes_copy.getCgstValue();
                            taxamtIGST = modelForCartIndividualProductTaxes_copy.getIgstValue();
                        }

                        // The quantity comes from the model, not from the field. A stored "-1"
                        // would become 0 after the increment, and an empty string counts as 0.
                        String qtyEntered = currentProduct.getProductQtyAdded();
                        String productOfferedPrice = currentProduct.getProductOfferedPrice();

                        // Zero defaults are replaced in both branches below before they are used.
                        Double qty = 0.0, unitPriceInDouble = 0.0;

                        // The UOM label is "NA" when the model has no UOM description, so the else
                        // branch runs only when that description is an empty string. That branch
                        // sets the quantity to 1 and the price to the bare offered price, with no
                        // taxes.
                        if (productUOM_tv.getText().toString().length() > 0) {

                            qty = qtyEntered.isEmpty() ? 0.0 : Double.parseDouble(qtyEntered);
                            qty = qty + 1;
                            unitPriceInDouble = Double.parseDouble(productOfferedPrice);
                            // For example, stored "2", offered "50" and SGST "4.5": the quantity
                            // becomes 3, and the price is 150 + 13.5 = 163.5, stored as "163.50".
                            ans = qty * unitPriceInDouble;

                            if (taxamtSGST != null && !taxamtSGST.isEmpty()) {
                                Double sgst_Values = Double.parseDouble(taxamtSGST);
                                if (sgst_Values > 0) {
                                    Double ans_sgst = ans;
                                    ans = (sgst_Values * qty) + (ans_sgst * 1);
                                }
                            }
                            if (taxamtCGST != null && !taxamtCGST.isEmpty()) {
                                Double cgst_Values = Double.parseDouble(taxamtCGST);
                                if (cgst_Values > 0) {
                                    Double ans_cgst = ans;
                                    ans = (cgst_Values * qty) + (ans_cgst * 1);
                                }
                            }
                            if (taxamtIGST != null && !taxamtIGST.isEmpty()) {
                                Double igst_Values = Double.parseDouble(taxamtIGST);
                                if (igst_Values > 0) {
                                    Double ans_igst = ans;
                                    ans = (igst_Values * qty) + (ans_igst * 1);
                                }
                            }
                            // Locale.US keeps a dot as the decimal separator and no grouping, so
                            // the watcher's Double.valueOf can parse the text. setText runs the
                            // watcher first, and the lines after it then overwrite the price with
                            // the "%.2f" form.
                            quantityEntered_tv.setText(String.format(Locale.US, "%.0f", qty));
                            currentProduct.setProductQtyAdded(String.format(Locale.US, "%.0f", qty));
                            calculatedPrice_tv.setText("\u0930 " + String.format(Locale.US, "%.2f", ans));
                            currentProduct.setCalculatedPrice(String.format(Locale.US, "%.2f", ans));
                            currentProduct.setProductQtyAdded(quantityEntered_tv.getText().toString());
                            mEditorListener.OnEditReturnTextChanged(displayedProducts, true);

                        } else {

                            // Resets to a quantity of 1 whatever was stored. The price here is the
                            // unit price alone.
                            qty = Double.valueOf("1");
                            unitPriceInDouble = Double.parseDouble(productOfferedPrice);
                            ans = unitPriceInDouble;

                            quantityEntered_tv.setText(String.format(Locale.US, "%.0f", qty));
                            currentProduct.setProductQtyAdded(String.format(Locale.US, "%.0f", qty));
                            calculatedPrice_tv.setText("\u0930 " + String.format(Locale.US, "%.2f", ans));

                            currentProduct.setCalculatedPrice(String.format(Locale.US, "%.2f", ans));
                            currentProduct.setProductQtyAdded(quantityEntered_tv.getText().toString());
                            mEditorListener.OnEditReturnTextChanged(displayedProducts, true);
                        }
                    }
                });

                deductQuantity_bt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {


                        Double ans;

                        Double qty;
                        Double add_qtty, curentProdPrice = 0.0;

                        String taxamtSGST = "", taxamtCGST = "", taxamtIGST = "";
                        // Like the plus button, this reads the quantity from the model and treats
                        // an empty string as 0 before subtracting one.
                        String qtyEntered = currentProduct.getProductQtyAdded();
                        String productOfferedPrice = currentProduct.getProductOfferedPrice();

                        qty = qtyEntered.isEmpty() ? 0.0 : Double.parseDouble(qtyEntered);
                        qty = qty - 1;
                        // When the quantity reaches zero the Add button comes back and the editor
                        // hides. For example, stored "1" becomes 0.
                        if (qty == 0) {
                            addItemForUOM_bt.setVisibility(View.VISIBLE);
                            linear.setVisibility(View.GONE);
                        } else {
                            addItemForUOM_bt.setVisibility(View.GONE);
                            linear.setVisibility(View.VISIBLE);
                        }

                        add_qtty = qty;
                        curentProdPrice = Double.parseDouble(productOfferedPrice);

                        // For example, stored "3", offered "50" and CGST "4.5": the quantity
                        // becomes 2, and the price is 100 + 9 = 109, shown as "109.00".
                        ans = (curentProdPrice) * add_qtty;
                        if (modelForCartIndividualProductTaxes_copy != null) {
                            taxamtSGST = modelForCartIndividualProductTaxes_copy.getSgstValue();
                            taxamtCGST = modelForCartIndividualProductTaxes_copy.getCgstValue();
                            taxamtIGST = modelForCartIndividualProductTaxes_copy.getIgstValue();
                        }

                        if (taxamtSGST != null && !taxamtSGST.isEmpty()) {
                            Double sgst_Values = Double.parseDouble(taxamtSGST);
                            if (sgst_Values > 0) {
                                Double ans_sgst = ans;
                                ans = (sgst_Values * qty) + (ans_sgst * 1);
                            }
                        }

                        if (taxamtCGST != null && !taxamtCGST.isEmpty()) {
                            Double cgst_Values = Double.parseDouble(taxamtCGST);
                            if (cgst_Values > 0) {
                                Double ans_cgst = ans;
                                ans = (cgst_Values * qty) + (ans_cgst * 1);
                            }
                        }

                        if (taxamtIGST != null && !taxamtIGST.isEmpty()) {
                            Double igst_Values = Double.parseDouble(taxamtIGST);
                            if (igst_Values > 0) {
                                Double ans_igst = ans;
                                ans = (igst_Values * qty) + (ans_igst * 1);
                            }
                        }
                        if (qty == 0) {
                            currentProduct.setProductQtyAdded("-1");
                            addItemForUOM_bt.setVisibility(View.VISIBLE);
                        } else {
                            currentProduct.setProductQtyAdded(String.format(Locale.US, "%.0f", qty));
                        }

                        // setText fires the watcher, which computes and reports first. The price
                        // written by the next lines then replaces the watcher's value, and the
                        // list is reported again.
                        quantityEntered_tv.setText(String.format(Locale.US, "%.0f", qty));
                        calculatedPrice_tv.setText("\u0930 " + String.format(Locale.US, "%.2f", ans));


                        currentProduct.setCalculatedPrice(String.format(Locale.US, "%.2f", ans));


                        currentProduct.setProductQtyAdded(quantityEntered_tv.getText().toString());
                        mEditorListener.OnEditReturnTextChanged(displayedProducts, true);
                    }
                });

                // A presenter flag of "Y" (any case) hides the whole tax section. A null flag or
                // any other value shows it.
                if (presenter.getDisableGSTInCart() != null &&
                        presenter.getDisableGSTInCart().equalsIgnoreCase("Y")) {
                    CatalogFullTaxDetails.setVisibility(View.GONE);
                } else {
                    CatalogFullTaxDetails.setVisibility(View.VISIBLE);
                }


            }


        }

        // Returns the freshly inflated row, or the incoming view when displayedProducts is empty.
        return view;
    }

    /**
     * Matches getItemViewType, which reports a single view type for every row.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Points both lists at the given list, which drops any active search result, and redraws the
     * rows.
     */
    public void updateProductsCatalog(ArrayList<ModelForCartIndividualProduct> productCatalogList) {
        this.displayedProducts = productCatalogList;
        this.allProducts = productCatalogList;
        notifyDataSetChanged();
    }

    public interface RecyclerViewInteractions {
        void onProductAddedOrDeducted(ArrayList<ModelForCartIndividualProduct> productArrayList, boolean isToUpdate);
    }

    /**
     * Implemented by the adapter's owner, which receives the lists the adapter holds rather than
     * copies.
     */
    public interface EditReturnTextValueChangeCallBack {
        /**
         * Called when the quantity or price of a product in the list has changed
         */
        void OnEditReturnTextChanged(final List<ModelForCartIndividualProduct> categoryListItemList, final boolean isToUpdate);

        /**
         * Called from publishResults with the new displayedProducts, which may be allProducts
         * itself when the query is empty.
         */
        void OnEditReturnFilterChanged(ArrayList<ModelForCartIndividualProduct> tempProductCatalogItemList);

    }

    /**
     * Standard Filter: performFiltering runs off the main thread and builds a result list from
     * allProducts, and publishResults runs on the main thread to install it.
     */
    public class CustomSearch extends Filter {

        // Filter the products by name, category or code
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();

            // A null or empty query returns allProducts itself, so displayedProducts and
            // allProducts become one list again.
            if (charSequence != null && charSequence.length() > 0) {

                // The query is uppercased and compared with uppercased fields, so the match is
                // case-insensitive under the default locale. A null name or category never matches.
                charSequence = charSequence.toString().toUpperCase();

                ArrayList<ModelForCartIndividualProduct> tempProductCatalogItemList = new ArrayList<ModelForCartIndividualProduct>();
                for (int i = 0; i < allProducts.size(); i++) {

                    // The product code is searched only when it is non-empty. For example, the
                    // query "ri" becomes "RI" and matches a name such as "Rice", a category
                    // containing "RI", or a code containing "RI".
                    if (allProducts.get(i).getProductCode() != null && !allProducts.get(i).getProductCode().isEmpty()) {
                        if ((allProducts.get(i).getProductName() != null && allProducts.get(i).getProductName().toUpperCase().contains(charSequence)) ||
                                (allProducts.get(i).getProductCategory() != null && allProducts.get(i).getProductCategory().toUpperCase().contains(charSequence)) ||
                                allProducts.get(i).getProductCode().toUpperCase().contains(charSequence)) {
                            tempProductCatalogItemList.add(allProducts.get(i));
                        }
                    } else {
                        if ((allProducts.get(i).getProductName() != null && allProducts.get(i).getProductName().toUpperCase().contains(charSequence)) ||
                                (allProducts.get(i).getProductCategory() != null && allProducts.get(i).getProductCategory().toUpperCase().contains(charSequence))) {
                            tempProductCatalogItemList.add(allProducts.get(i));
                        }
                    }

                }

                // The count mirrors the list size. publishResults reads only the values.
                filterResults.count = tempProductCatalogItemList.size();
                filterResults.values = tempProductCatalogItemList;
            } else {
                filterResults.count = allProducts.size();
                filterResults.values = allProducts;
            }
            return filterResults;
        }

        // Show the filtered products and notify the listener
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // publishResults does not call notifyDataSetChanged. It hands the new
            // displayedProducts to OnEditReturnFilterChanged instead.
            displayedProducts = (ArrayList<ModelForCartIndividualProduct>) filterResults.values;
            mEditorListener.OnEditReturnFilterChanged(displayedProducts);
        }
    }
}
