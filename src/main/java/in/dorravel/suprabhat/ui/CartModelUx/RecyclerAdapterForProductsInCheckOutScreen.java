/*
 * Shows each cart product as a row of the checkout list, with its name, quantity, image and a
 * rounded total in a currency chosen from the presenter. onBindViewHolder multiplies the offered
 * price by the quantity. When the presenter's cart GST flag is "Y", it adds the product's tax
 * amounts through calculatePriceToShow before rounding. Tapping the image frame opens a detail
 * dialog, and tapping the row forwards the product to itemSelectedListener. The arrow bar expands
 * or collapses the row's address list, which addSelectedAddress refills each time it opens;
 * updateProducts swaps the backing list and redraws every row.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import in.dorravel.suprabhat.data.model.ModelForSelectedAddresses;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesPresenter;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForProductsInCheckOutScreen extends RecyclerView.Adapter<RecyclerAdapterForProductsInCheckOutScreen.ViewHolder>{
    /**
     * Told the product of the row that was tapped.
     */
    public interface onItemSelected{
        public void onItemClick(ModelForCartIndividualProduct product);
    }
    Context context;
    /**
     * Backing list that getItemCount and onBindViewHolder read by position. It must not be null,
     * and updateProducts replaces it as a whole.
     */
    ArrayList<ModelForCartIndividualProduct> products;
    /**
     * Fixed once in the constructor and put in front of every displayed total.
     */
    String currencySymbol="";
    /**
     * Scratch reference that is overwritten with the tapped product's addresses each time any row
     * expands. All rows share it.
     */
    ArrayList<ModelForSelectedAddresses>  selectedAddresses;
    LayoutInflater layoutInflater;
    onItemSelected itemSelectedListener;
    /**
     * Read on every bind for the GST flag, so it must stay non-null for the adapter's lifetime.
     */
    PrerequisitesPresenter prerequisitesPresenter;
    /**
     * The currency code comparison ignores case, so "bangladesh" or "BANGLADESH" selects the
     * Bangladeshi symbol. Null or any other value falls back to the rupee symbol. The presenter is
     * dereferenced right away, so passing null throws.
     */
    public RecyclerAdapterForProductsInCheckOutScreen(Context context, ArrayList<ModelForCartIndividualProduct> products, PrerequisitesPresenter prerequisitesPresenterr) {
        this.context = context;
        this.products = products;
        if(prerequisitesPresenterr.getCurrenySymbolCode()!=null&&prerequisitesPresenterr.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
            currencySymbol = context.getString(R.string.bangledesh_currency_symbol);
        }else{
            currencySymbol = context.getString(R.string.rupee_symbol);
        }
        this.prerequisitesPresenter=prerequisitesPresenterr;
        // Cached inflater that addSelectedAddress uses for address rows.
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the row view by id
     * at construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, kept so onBindViewHolder can attach the whole-row click listener.
         */
        public View mView = null;
        // Variables that bind to views go here
        @Nullable
        @BindView(R.id.product_name)
        TextView tv_product_name;

        @Nullable
        @BindView(R.id.tv_qty)
        TextView tv_qty;


        @Nullable
        @BindView(R.id.tv_product_grand)
        TextView tv_product_grand;

        @BindView(R.id.iv_prod_img)
        ImageView img_product;

        @BindView(R.id.fl_imageview)
        FrameLayout fl_imageview;


        @BindView(R.id.brand_name)
        TextView brand_name;

        @BindView(R.id.ll_addresss_list)
        LinearLayout ll_addresss_list;

        @BindView(R.id.ll_show_more_or_less)
        LinearLayout ll_show_more_or_less;

        @BindView(R.id.iv_show_more_or_less)
        ImageView iv_show_more_or_less;

        @BindView(R.id.ll_selected_address_details)
        LinearLayout ll_selected_address_details;

        @BindView(R.id.iv_edit)
        ImageView iv_edit;


        public ViewHolder(View mview) {
            super(mview);
            ButterKnife.bind(this,mview);
            this.mView =mview;

        }
    }
    /**
     * Shows a dialog with the product's name, category and enlarged image.
     */
    private void showClearCartDialog(ModelForCartIndividualProduct product) {
        final Dialog purchaseResultDialog = new Dialog(context);
        purchaseResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        purchaseResultDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back presses and outside taps are ignored and only tv_close dismisses
        // it.
        purchaseResultDialog.setCancelable(false);
        purchaseResultDialog.setContentView(R.layout.layout_prod_cartmagnifier);
        TextView tv_prod_name=purchaseResultDialog.findViewById(R.id.tv_prod_name);
        TextView tv_prod_categorytype =  purchaseResultDialog.findViewById(R.id.tv_prod_categorytype);
        ImageView iv_prod_img = purchaseResultDialog.findViewById(R.id.iv_prod_img);
        TextView tv_close=purchaseResultDialog.findViewById(R.id.tv_close);

        String imageUrl1 = "";
        if (product.getProdUrl()!= null) {
            imageUrl1 = product.getProdUrl();

        }
        String imageUrl2 = "";
        if (product.getProdUrlS3()!= null) {
            imageUrl2 =  product.getProdUrlS3();

        }

        // Image source priority is the full S3 URL first, then the relative path joined to a fixed
        // host, then the placeholder. Failed loads also show the placeholder.
        if(!imageUrl2.isEmpty()){
            Picasso.with(context).load(imageUrl2).error(R.drawable.no_preview_avaliable).into(iv_prod_img);
        }else if(!imageUrl1.isEmpty()){
            Picasso.with(context).load("https://live.store.example"+imageUrl1)
                    .error(R.drawable.no_preview_avaliable).into(iv_prod_img);

        }else{
            iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);
        }

        tv_prod_name.setText(product.getProductName());
        tv_prod_categorytype.setText("Category : "+product.getProductCategory());

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseResultDialog.dismiss();
            }
        });

        purchaseResultDialog.show();
        // Applied after show() to stretch the window to full width, with the height following the
        // content.
        purchaseResultDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Inflates one copy of the address row layout per entry, inserting at indices 0, 1, 2 and so
     * on, so the rows keep the list's order. Null or empty input leaves the container untouched.
     * Existing children are not removed here, so callers clear the container first.
     */
    public void addSelectedAddress( LinearLayout ll_addresss_list, ArrayList<ModelForSelectedAddresses>selectedAddresses){
        if(selectedAddresses==null||selectedAddresses.isEmpty()){
            return;
        }
         int i =0;
        for(ModelForSelectedAddresses addressesTemp:selectedAddresses){
            // here is how we are going to add the layout to the linear layout
            // first param is the layout to set
            // second param is the index of the child
            ll_addresss_list.addView(layoutInflater.inflate(R.layout.layout_selected_address_list_row, null), i,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            i++;
        }
    }

    /**
     * Adds the sgst, cgst and igst values to the price as plain amounts, not percentages. Null
     * taxes, null or empty strings, and values not above zero are skipped. Example: price "100.0",
     * sgst "9", cgst "9", igst "" gives "118.0". The price and any non-empty tax string must parse
     * as numbers, or a NumberFormatException is thrown.
     */
    public String calculatePriceToShow(String price, ModelForCartIndividualProductTaxes prodTaxes) {
        Double mainPrice = Double.parseDouble(price);
        String sgstKey = "";
        String cgstKey = "";
        String igstKey = "";
        if (prodTaxes != null) {
            sgstKey = prodTaxes.getSgstValue();
            cgstKey = prodTaxes.getCgstValue();
            igstKey = prodTaxes.getIgstValue();
        }

        if (sgstKey != null && !sgstKey.isEmpty()) {
            Double sgstValueParsed = Double.parseDouble(sgstKey);
            if (sgstValueParsed > 0.00)
                mainPrice = (mainPrice + (sgstValueParsed * 1));
        }

        if (cgstKey != null && !cgstKey.isEmpty()) {
            Double cgstValueParsed = Double.parseDouble(cgstKey);
            if (cgstValueParsed > 0.00)
                mainPrice = (mainPrice + (cgstValueParsed * 1));

        }
        if (igstKey != null && !igstKey.isEmpty()) {
            Double igstValueParsed = Double.parseDouble(igstKey);
            if (igstValueParsed > 0.00)
                mainPrice = (mainPrice + (igstValueParsed * 1));

        }
        // Returned unrounded in Double string form; the caller does the rounding.
        return String.valueOf(mainPrice);
    }
    @Override
    public int getItemCount() {

        return products.size();

    }
    /**
     * Stores the passed list reference itself and redraws every row, so later outside changes to
     * that list show at the next bind.
     */
    public void updateProducts(ArrayList<ModelForCartIndividualProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder( final ViewHolder holder, int position) {
        // Here is where we set the view that we even et above
        // first of all we extract data that we need to work with
        final ModelForCartIndividualProduct product = products.get(position);
        String name = product.getProductName();
        final String prodQtyAdded = product.getProductQtyAdded();
        String price = product.getProductOfferedPrice();
        product.getCalculatedPrice();
        // The total before tax is the offered price times the quantity, with a missing price or a
        // missing quantity treated as 0. Example: price "25.50" and qty "2" give 51.0, shown as 51
        // after Math.round, which rounds halves up (50.5 shows 51).
        double calculatedPrice = (Double.parseDouble(price==null||price.isEmpty()?"0.00":price))*Double.parseDouble((prodQtyAdded!=null&&!prodQtyAdded.isEmpty())?prodQtyAdded:"0");

        String imageUrl1 = "";
        if (product.getProdUrl()!= null) {
            imageUrl1 = product.getProdUrl();

        }
        String imageUrl2 = "";
        if (product.getProdUrlS3()!= null) {
            imageUrl2 =  product.getProdUrlS3();

        }
        final ModelForCartIndividualProductTaxes prodTaxes = product.getTaxes();


        // Then we put this data into the views as follows
        holder.tv_product_name.setText(name==null?"":name);
        // A null quantity shows "Qty 0.0".
        holder.tv_qty.setText(prodQtyAdded!=null?("Qty "+prodQtyAdded):"Qty 0.0");
        // A case-insensitive "Y" means totals include tax: the untaxed total goes through
        // calculatePriceToShow as a string, and the result is rounded. Example: 51.0 with sgst
        // 4.59 and cgst 4.59 shows 60.
        if(prerequisitesPresenter.getPricewithGSTforCart().equalsIgnoreCase("Y")) {
            String priceShowing = calculatePriceToShow(String.valueOf(calculatedPrice),prodTaxes);
            holder.tv_product_grand.setText(currencySymbol + " " + Math.round(Double.parseDouble(priceShowing)));
        }else {
            holder.tv_product_grand.setText(currencySymbol + " " + Math.round(calculatedPrice));
        }

        // Same image priority as the detail dialog.
        if(!imageUrl2.isEmpty()){
            Picasso.with(context).load(imageUrl2).error(R.drawable.no_preview_avaliable).into(holder.img_product);
        }else if(!imageUrl1.isEmpty()){
            Picasso.with(context).load("https://live.store.example"+imageUrl1)
                    .error(R.drawable.no_preview_avaliable).into(holder.img_product);

        }else{
            holder.img_product.setImageResource(R.drawable.no_preview_avaliable);
        }

        holder.fl_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearCartDialog(product);
            }
        });
        //Add on click listener when a single product is selected
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               itemSelectedListener.onItemClick(product);
            }
        });

        //Adding on click listener to show addresses
        holder.ll_show_more_or_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any state other than VISIBLE counts as collapsed, so the first tap expands. The
                // arrow turns 180 degrees and the address list is rebuilt from this product.
                if(holder.ll_selected_address_details.getVisibility() != View.VISIBLE) {
                    holder.iv_show_more_or_less.setRotation(180);
                    holder.ll_selected_address_details.setVisibility(View.VISIBLE);
                    selectedAddresses=product.getAddressesList();
                    // Cleared before refilling, because addSelectedAddress only appends and a
                    // recycled holder may still carry another product's rows.
                    holder.ll_addresss_list.removeAllViews();
                    addSelectedAddress(holder.ll_addresss_list,selectedAddresses);
                }
                else{
                    holder.iv_show_more_or_less.setRotation(0);
                    holder.ll_selected_address_details.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Inflates with the parent so its layout params apply, but without attaching, since
     * RecyclerView attaches the view itself.
     */
    @Override
    public RecyclerAdapterForProductsInCheckOutScreen.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // First of all we must inflate the views, and send them to the view holder, which will handle the definitions of the view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_prerequisites_product_individual_item, parent, false);
        return new RecyclerAdapterForProductsInCheckOutScreen.ViewHolder(view);
    }
}
