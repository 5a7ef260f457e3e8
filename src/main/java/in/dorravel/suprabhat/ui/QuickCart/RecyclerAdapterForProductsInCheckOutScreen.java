/*
 * Shows the cart's products on the checkout screen, one row per product. Each row shows the
 * product's name, quantity, image and grand total. When the presenter's GST flag is "Y", that
 * total is rebuilt from price times quantity plus taxes; otherwise the precomputed price is shown.
 * Tapping the image opens a dialog with a larger view of the product. Tapping the row reports to
 * the callback when product-wise addresses are enabled. updateProducts swaps the list and picks
 * which row also lists its per-address pincode, city and quantity breakdown.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProductTaxes;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForProductsInCheckOutScreen extends RecyclerView.Adapter<RecyclerAdapterForProductsInCheckOutScreen.ViewHolder> {
    /**
     * Set only by the four-argument constructor.
     */
    private EditReturnTextValueChangeCallBack mEditorListener;
    Context context;
    ArrayList<ModelForCartIndividualProduct> products;
    String currencySymbol = "";
    PrerequisitesPresenter presenter;
    /**
     * Scratch strings shared across binds; onBindViewHolder resets and rebuilds them for the
     * selected row only.
     */
    String pincodeText = "";
    String deliveryAddressText = "";
    String qtyText = "";
    /**
     * Defaults to 0 until updateProducts is called, so the first row starts out as the selected
     * one.
     */
    int selectedPosition;

    public RecyclerAdapterForProductsInCheckOutScreen(EditReturnTextValueChangeCallBack QuickCartEdit, Context context, ArrayList<ModelForCartIndividualProduct> products, PrerequisitesPresenter presenter) {
        mEditorListener = QuickCartEdit;
        this.context = context;
        this.products = products;
        // The presenter must be non-null. The currency symbol is fixed once at construction: a
        // code of "Bangladesh", in any case, picks that symbol, and anything else, including null,
        // picks the rupee.
        if(presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
            currencySymbol = context.getString(R.string.bangledesh_currency_symbol);
        }else {
            currencySymbol = context.getString(R.string.rupee_symbol);
        }
        this.presenter = presenter;
    }

    public RecyclerAdapterForProductsInCheckOutScreen(Context context, ArrayList<ModelForCartIndividualProduct> products, PrerequisitesPresenter presenter) {
        this.context = context;
        this.products = products;
        if(presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
            currencySymbol = context.getString(R.string.bangledesh_currency_symbol);
        }else {
            currencySymbol = context.getString(R.string.rupee_symbol);
        }
        this.presenter = presenter;
    }

    /**
     * Builds a dialog without a title and with a transparent background, showing the product's
     * name, category and image. Because it is not cancelable, only the close text dismisses it.
     */
    private void showClearCartDialog(ModelForCartIndividualProduct product) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_prod_cartmagnifier);
        TextView tvName = (TextView) dialog.findViewById(R.id.tv_prod_name);
        TextView tvCatgName = (TextView) dialog.findViewById(R.id.tv_prod_categorytype);
        ImageView ivPRoduct = (ImageView) dialog.findViewById(R.id.iv_prod_img);
        TextView ivCancel = (TextView) dialog.findViewById(R.id.tv_close);
        String productUrlForImageReg = "";
        if (product.getProdUrl() != null) {
            productUrlForImageReg = product.getProdUrl();
        }
        String productUrlForImageS3 = "";
        if (product.getProdUrlS3() != null) {
            productUrlForImageS3 = product.getProdUrlS3();
        }
        // The S3 URL wins when present. A regular URL is a path appended to a fixed host. With
        // neither, the placeholder drawable is shown.
        if (!productUrlForImageS3.isEmpty()) {
            Picasso.with(context)
                    .load(productUrlForImageS3)
                    .error(R.drawable.no_preview_avaliable)
                    .into(ivPRoduct);
        } else if (!productUrlForImageReg.isEmpty()) {
            Picasso.with(context)
                    .load("https://app.example" + productUrlForImageReg)
                    .error(R.drawable.no_preview_avaliable)
                    .into(ivPRoduct);
        } else {
            ivPRoduct.setImageResource(R.drawable.no_preview_avaliable);
        }
        tvName.setText(product.getProductName());
        tvCatgName.setText("Category : " + product.getProductCategory());
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // After showing, the window is stretched to full width and wraps its content in height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the list by reference and the selected row, then redraws every row.
     */
    public void updateProducts(ArrayList<ModelForCartIndividualProduct> products, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Adds each positive tax value to the price as an amount. For example, price "100" with SGST
     * "9", CGST "9" and IGST "" returns "118.0".
     */
    public String calculatePriceToShow(String offeredPrice, ModelForCartIndividualProductTaxes modelForCartIndividualProductTaxes) {
        Double grandTotalToCalculate = 0.00;
        String sgstValue = "", cgstValue = "", igstValue = "";
        // Throws NumberFormatException for text that is not a number. From onBindViewHolder the
        // input comes from String.valueOf(double), so it always parses.
        grandTotalToCalculate = Double.parseDouble(offeredPrice);
        if (modelForCartIndividualProductTaxes != null) {
            sgstValue = modelForCartIndividualProductTaxes.getSgstValue();
            cgstValue = modelForCartIndividualProductTaxes.getCgstValue();
            igstValue = modelForCartIndividualProductTaxes.getIgstValue();
        }
        // A null, empty, zero or negative tax value leaves the total unchanged. The same rule
        // holds for all three taxes.
        if (sgstValue != null && !sgstValue.isEmpty()) {
            Double sgstValuePercentage = Double.parseDouble(sgstValue);
            if (sgstValuePercentage > 0.00) {
                grandTotalToCalculate = grandTotalToCalculate + (1 * sgstValuePercentage);
            }
        }

        if (cgstValue != null && !cgstValue.isEmpty()) {
            Double cgsvalue = Double.parseDouble(cgstValue);
            if (cgsvalue > 0.00) {
                grandTotalToCalculate = grandTotalToCalculate + (1 * cgsvalue);
            }
        }

        if (igstValue != null && !igstValue.isEmpty()) {
            Double igstvaluePercent = Double.parseDouble(igstValue);
            if (igstvaluePercent > 0.00) {
                grandTotalToCalculate = grandTotalToCalculate + (1 * igstvaluePercent);
            }
        }
        return String.valueOf(grandTotalToCalculate);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or this throws.
        return products.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ModelForCartIndividualProduct product = products.get(position);
        String productName = product.getProductName();
        String prodQuantity = product.getProductQtyAdded();
        String price = product.getProductOfferedPrice();
        String calPrice = product.getCalculatedPrice();
        // A missing price becomes 0.00 and a missing quantity becomes 0, so the total falls to 0.0
        // instead of failing to parse. Text that is not a number still throws.
        if (price == null || price.isEmpty()) {
            price = "0.00";
        }
        String qty;
        if (prodQuantity != null && !prodQuantity.isEmpty()) {
            qty = prodQuantity;
        } else {
            qty = "0";
        }
        // For example, price "25.50" and quantity "2" give 51.0.
        double totalPrice = Double.parseDouble(price) * Double.parseDouble(qty);
        String productUrlForImageReg = "";
        if (product.getProdUrl() != null) {
            productUrlForImageReg = product.getProdUrl();
        }
        String productUrlForImageS3 = "";
        if (product.getProdUrlS3() != null) {
            productUrlForImageS3 = product.getProdUrlS3();
        }
        ModelForCartIndividualProductTaxes modelForCartIndividualProductTaxes = product.getTaxes();
        holder.tv_product_name.setText(productName != null ? productName : "");
        // Only a null quantity falls back to the default label; any other string is shown as it
        // is.
        holder.tv_qty.setText((prodQuantity != null) ? "Qty " + prodQuantity : "Qty 0.0");
        // The GST flag must be non-null. "Y" recomputes the total from price times quantity plus
        // taxes; any other value shows the calculated price as given.
        if (presenter.getPricewithGSTforCart().equalsIgnoreCase("Y")) {
            String priceWithTaxes = calculatePriceToShow(String.valueOf(totalPrice), modelForCartIndividualProductTaxes);
            holder.tv_product_grand.setText(currencySymbol + " " + CommonUtils.convertToDoubleString(priceWithTaxes));
        } else {
            holder.tv_product_grand.setText(currencySymbol + " " + CommonUtils.convertToDoubleString(String.valueOf(calPrice)));
        }
        if (!productUrlForImageS3.isEmpty()) {
            Picasso.with(context)
                    .load(productUrlForImageS3)
                    .error(R.drawable.no_preview_avaliable)
                    .into(holder.img_product);
        } else if (!productUrlForImageReg.isEmpty()) {
            Picasso.with(context)
                    .load(productUrlForImageReg)
                    .error(R.drawable.no_preview_avaliable)
                    .into(holder.img_product);
        } else {
            holder.img_product.setImageResource(R.drawable.no_preview_avaliable);
        }
        // Listeners are set again on every bind, replacing any left on a recycled holder. Each one
        // captures this bind's product and position.
        holder.fl_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearCartDialog(product);
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter.getAddAddressProductWise() != null && presenter.getAddAddressProductWise().equalsIgnoreCase("Y")) {
                    // Passes true as isFromEmpty and the product's current quantity string as the
                    // alternate text.
                    mEditorListener.onItemClick(position, true, products.get(position), products.get(position).getProductQtyAdded());
                }
            }
        });
        // Only the selected row rebuilds its breakdown. The strings are reset first so earlier
        // binds don't pile up. Two entries give "Delivery Address 1", then that city, then
        // "Delivery Address 2" and its city. The blank lines pad each entry so the pincode and
        // quantity columns line up with it. Other rows leave these three views untouched.
        if (selectedPosition == position) {
            pincodeText = "";
            deliveryAddressText = "";
            qtyText = "";
            if (product.getIndividualQty() != null) {
                for (int i = 0; i < product.getIndividualQty().size(); i++) {
                    pincodeText += "\n\n" + product.getIndividualQty().get(i).getPincode() + "\n\n";
                    deliveryAddressText += "Delivery Address " + (i + 1) + "\n\n" + product.getIndividualQty().get(i).getCity() + "\n\n";
                    qtyText += "\n\nQty " + product.getIndividualQty().get(i).getQty() + "\n\n";
                }
            }
            holder.individual_pincode.setText(pincodeText);
            holder.individual_city.setText(deliveryAddressText);
            holder.individual_qtys.setText(qtyText);
        }
        // The pencil and the divider are only ever made visible here, never hidden.
        if (!(holder.individual_pincode.getText() == "")) {
            holder.pencil.setVisibility(View.VISIBLE);
            holder.line_view.setVisibility(View.VISIBLE);
        }
        // The delivery-address prompt follows the same product-wise flag that gates row taps.
        if (presenter.getAddAddressProductWise() != null && presenter.getAddAddressProductWise().equalsIgnoreCase("Y")) {
            holder.tv_select_delivery_address.setVisibility(View.VISIBLE);
        } else {
            holder.tv_select_delivery_address.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_prerequisites_product_individual_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Called from row taps, only when the presenter's product-wise address flag is "Y".
     */
    public interface EditReturnTextValueChangeCallBack {
        void onItemClick(int position, boolean isFromEmpty, ModelForCartIndividualProduct product, String alternateText);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView = null;
        @BindView(R.id.product_name)
        @Nullable
        TextView tv_product_name;
        @BindView(R.id.individual_qty)
        @Nullable
        TextView individual_qtys;
        @BindView(R.id.individual_city)
        TextView individual_city;
        @BindView(R.id.individual_pincode)
        TextView individual_pincode;
        @BindView(R.id.tv_qty)
        @Nullable
        TextView tv_qty;
        @BindView(R.id.tv_product_grand)
        @Nullable
        TextView tv_product_grand;
        @BindView(R.id.iv_prod_img)
        ImageView img_product;
        @BindView(R.id.line_view)
        View line_view;
        @BindView(R.id.pencil)
        ImageView pencil;
        @BindView(R.id.fl_imageview)
        FrameLayout fl_imageview;
        @BindView(R.id.tv_select_delivery_address)
        @Nullable
        TextView tv_select_delivery_address;

        public ViewHolder(View view) {
            super(view);
            // Runs the binding class that fills these fields; the fields are set before mView is
            // assigned.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }
}
