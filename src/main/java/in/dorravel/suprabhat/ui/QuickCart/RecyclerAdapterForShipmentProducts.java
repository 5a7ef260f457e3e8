/*
 * Shows the products of one shipment as RecyclerView rows, each with an image, name, MRP,
 * quantities, per-product GST lines and a line total. The constructor fixes the context, the
 * product list, the order status and the currency symbol. onCreateViewHolder inflates the row
 * layout and lets the ViewHolder bind its views, and onBindViewHolder then fills one row from the
 * model at that position. updateRecycler swaps the list and redraws every row, and tapping a row's
 * image frame can open a magnifier dialog built by showClearCartDialog.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.annotation.SuppressLint;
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
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProductTaxes;
import in.dorravel.suprabhat.data.model.ShipmentIndividualProductModel;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForShipmentProducts extends RecyclerView.Adapter<RecyclerAdapterForShipmentProducts.ViewHolder>{
    Context context;
    /**
     * Decides which quantity label a row gets; the value GENERATED, compared ignoring case, takes
     * its own branch in onBindViewHolder.
     */
    String orderStatus = "";
    ArrayList<ShipmentIndividualProductModel> products;
    /**
     * Prefix for both price texts, joined to the amount with a single space.
     */
    String currencySymbol = "";

    /**
     * The list is stored as given, not copied, so later changes to it show only after a notify
     * call such as the one in updateRecycler.
     */
    public RecyclerAdapterForShipmentProducts(Context context , ArrayList<ShipmentIndividualProductModel> products , String orderStatus, String wallPayAmount, String currencySymbol) {
        this.context = context;
        this.products = products;
        this.orderStatus = orderStatus;
        // A null or empty symbol falls back to the rupee string resource, so the prices always get
        // some prefix.
        if (currencySymbol!=null &&  !currencySymbol.isEmpty()){
            this.currencySymbol=currencySymbol;
        }else {
            this.currencySymbol = context.getString(R.string.rupee_symbol);
        }
    }

    /**
     * Builds an untitled dialog on a transparent background that shows the product's image, name
     * and category. Because it is not cancelable, back presses and outside taps are ignored, and
     * only the close text dismisses it.
     */
    private void showClearCartDialog(ShipmentIndividualProductModel tempproduct){

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_prod_cartmagnifier);

        TextView tv_prod_name = (TextView) dialog.findViewById(R.id.tv_prod_name);
        TextView tv_prod_categorytype = (TextView) dialog.findViewById(R.id.tv_prod_categorytype);
        ImageView iv_prod_img = (ImageView) dialog.findViewById(R.id.iv_prod_img);
        TextView tv_close = (TextView) dialog.findViewById(R.id.tv_close);

        String imageFromServernew = "";
        String imageFromServerold = "";

        // Null urls are left as empty strings, so the choice below can test isEmpty alone.
        if (tempproduct.getUrl() != null) {
            imageFromServerold = tempproduct.getUrl();
        }

        if (tempproduct.getProducturls3() != null) {
            imageFromServernew = tempproduct.getProducturls3();
        }

        // The newer url is loaded as given, while the older one is a path appended to a fixed
        // host; with neither, the placeholder drawable is shown. A failed load also falls back to
        // the placeholder.
        if (!imageFromServernew.isEmpty()) {
            Picasso.with(context).load(imageFromServernew).error(R.drawable.no_preview_avaliable).into(iv_prod_img);
        }else if (!imageFromServerold.isEmpty()) {
            Picasso.with(context).load("https://live.storefront.example" + imageFromServerold).error(R.drawable.no_preview_avaliable).into(iv_prod_img);
        }else {
            iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);
        }

        tv_prod_name.setText(tempproduct.getProductName());
        tv_prod_categorytype.setText("Category : "+tempproduct.getCategoryType());
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // Sizing is applied after show, so the dialog spans the full width and wraps its content
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // holder's constructor then binds the row's views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cart_individual_order_individual_product_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShipmentIndividualProductModel product = products.get(position);
        String productName = product.getProductName();
        String actualPrice = product.getMrp();
        String categoryType = product.getCategoryType();
        String orderedQuantity = product.getOrderQuantity();
        double dorderedQuantity = 0.0;
        // A missing ordered quantity stays 0, so no tax is added to the total; a value that is not
        // numeric makes parseDouble throw NumberFormatException.
        if(orderedQuantity != null && !orderedQuantity.isEmpty()){
            dorderedQuantity = Double.parseDouble(orderedQuantity);
        }
        String quantity = product.getShippedQuantity();
        String amount = product.getAmount();

        String imageFromServerold = "";
        String imageFromServernew = "";
        // The magnifier dialog only opens for products with a new-style image url
        final String imageUrl ;

        if (product.getUrl() != null) {
            imageFromServerold = product.getUrl();
        }
        if (product.getProducturls3() != null) {
            imageFromServernew = product.getProducturls3();
        }
        // Uses the same image choice as the dialog. Every branch sets the image, so a recycled row
        // never keeps the previous product's picture.
        if(!imageFromServernew.isEmpty()) {
            Picasso.with(context).load(imageFromServernew).error(R.drawable.no_preview_avaliable).into(holder.iv_prod_img);
            imageUrl = imageFromServernew;
        }
        else if(!imageFromServerold.isEmpty()) {
            Picasso.with(context).load("https://live.storefront.example"+imageFromServerold).error(R.drawable.no_preview_avaliable).into(holder.iv_prod_img);
            imageUrl = "";
        }else{
            holder.iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);
            imageUrl = "";
        }

        // A new listener is set on every bind, so it captures this row's product and its url
        // decision rather than those of the row's earlier use.
        holder.fl_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!imageUrl.isEmpty()){
                    showClearCartDialog(product);
                }
            }
        });

        // The taxes stay 0 when the taxes model is null. In that case all tax views are hidden.
        double sdgst = 0.0;
        double cgst=0.0;
        double igst=0.0;
        ModelForCartIndividualProductTaxes taxesmodel = product.getTaxes();
        if (taxesmodel!=null){
            String sgstval = taxesmodel.getSgstValue();
            String cgstval = taxesmodel.getCgstValue();
            String igstval = taxesmodel.getIgstValue();
            String sgstpercent = taxesmodel.getSgstPercentage();
            String cgstpercent = taxesmodel.getCgstPercentage();
            String igstpercent = taxesmodel.getIgstPercentage();

            // Only the exact string "0" counts as zero here, so a value such as "0.00" is still
            // parsed and shown. Each branch sets visibility both ways because recycled rows keep
            // their last state.
            if (sgstval!=null && !sgstval.isEmpty() && !sgstval.equals("0") ){
                sdgst = Double.parseDouble(sgstval);
                holder.tv_sgst_heading.setVisibility(View.VISIBLE);
                holder.tv_sgst_value.setVisibility(View.VISIBLE);
                holder.tv_sgst_value.setText(sgstval);
            }else {
                holder.tv_sgst_heading.setVisibility(View.GONE);
                holder.tv_sgst_value.setVisibility(View.GONE);
            }
            // The percentage is shown independently of the value, so a percentage can appear in
            // brackets even when its value line is hidden.
            if (sgstpercent!=null && !sgstpercent.isEmpty() && !sgstpercent.equals("0")){
                holder.tv_sgst_perct_value.setVisibility(View.VISIBLE);
                holder.tv_sgst_perct_value.setText("("+sgstpercent+" %)");
            }else {
                holder.tv_sgst_perct_value.setVisibility(View.GONE);
            }

            if (cgstval!=null && !cgstval.isEmpty() && !cgstval.equals("0")){
                cgst = Double.parseDouble(cgstval);
                holder.tv_cgst_heading.setVisibility(View.VISIBLE);
                holder.tv_cgst_value.setVisibility(View.VISIBLE);
                holder.tv_cgst_value.setText(cgstval);
            }else {
                holder.tv_cgst_heading.setVisibility(View.GONE);
                holder.tv_cgst_value.setVisibility(View.GONE);
            }
            if (cgstpercent!=null && !cgstpercent.isEmpty() && !cgstpercent.equals("0")){
                holder.tv_cgst_perct_value.setVisibility(View.VISIBLE);
                holder.tv_cgst_perct_value.setText("("+cgstpercent+" %)");
            }else {
                holder.tv_cgst_perct_value.setVisibility(View.GONE);
            }

            if (igstval!=null && !igstval.isEmpty() && !igstval.equals("0") ){
                igst = Double.parseDouble(igstval);
                holder.tv_igst_heading.setVisibility(View.VISIBLE);
                holder.tv_igst_value.setVisibility(View.VISIBLE);
                holder.tv_igst_value.setText(igstval);
            }else {
                holder.tv_igst_heading.setVisibility(View.GONE);
                holder.tv_igst_value.setVisibility(View.GONE);
            }
            if (igstpercent!=null && !igstpercent.isEmpty() && !igstpercent.equals("0")){
                holder.tv_igst_perct_value.setVisibility(View.VISIBLE);
                holder.tv_igst_perct_value.setText("("+igstpercent+" %)");
            }else {
                holder.tv_igst_perct_value.setVisibility(View.GONE);
            }
        }else {
            // With no taxes model, all nine tax views are hidden, and the total below reduces to
            // the amount alone.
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


        double dmrp = 0;
        // A missing or empty amount counts as 0; a value that is not numeric throws.
        if( amount!= null && !amount.isEmpty()  ) {
            dmrp =Double.parseDouble(amount);
        }
        // Line total: amount plus each per-unit tax times the ordered quantity
        double totalamt = dmrp+(sdgst*dorderedQuantity)+(cgst*dorderedQuantity) + (dorderedQuantity*igst);
        // Example: amount 100, ordered quantity 2, SGST 2.5, CGST 2.5 and IGST absent give 100 + 5
        // + 5 + 0 = 110, formatted with two decimals as "110.00".
        String pay = String.format("%.2f", totalamt);


        holder.tv_prod_name.setText( (productName != null) ? productName : "");
        // The MRP is shown with the currency prefix, and a null MRP clears the text.
        holder.tv_actual_price.setText( (actualPrice != null) ? currencySymbol+" "+actualPrice : "");
        // The unit of measure is not read from the model, so every row shows NA.
        String selectedUOM = "NA";
        holder.tv_prod_uom.setText(selectedUOM);
        holder.tv_prod_category.setText( (categoryType != null) ? categoryType : "");
        // tv_qty shows the shipped (delivery) quantity here; for GENERATED orders it is
        // overwritten below.
        holder.tv_qty.setText( (quantity != null) ? "Delivery qty: "+quantity : "");
        holder.tv_price.setText( (pay != null) ? currencySymbol+" "+pay : "");

        // For other statuses, the ordered quantity is shown only when it differs from the
        // delivered one; for example, ordered "3" with delivered "2" shows both lines.
        if(!orderStatus.equalsIgnoreCase("GENERATED")) {
            // This compares strings, so "2" and "2.0" count as different. A null orderedQuantity
            // hides the ordered quantity.
            if(orderedQuantity != null && !orderedQuantity.equals(quantity)){
                holder.tv_ordered_qty.setVisibility(View.VISIBLE);
                holder.tv_ordered_qty.setText( "Ordered qty: "+orderedQuantity);
            }else{
                holder.tv_ordered_qty.setVisibility(View.GONE);

            }
        }
        else {
            holder.tv_ordered_qty.setVisibility(View.GONE);
            // For GENERATED orders tv_qty is overwritten with the ordered quantity, or cleared
            // when there is none.
            holder.tv_qty.setText( (orderedQuantity != null) ? "Ordered qty: "+orderedQuantity : "");
        }

    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Replaces the list and redraws every row; from then on, getItemCount and onBindViewHolder
     * read the new list.
     */
    public void updateRecycler(ArrayList<ShipmentIndividualProductModel> products){
        this.products = products;
        notifyDataSetChanged();
    }


    /**
     * Holds one row's views. The fields marked Nullable may be absent from the layout, while the
     * unmarked tax fields and the image frame must exist for binding to succeed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row's root view, kept alongside the bound child views.
         */
        public final View mView;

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

        public ViewHolder(View view) {
            super(view);
            // Binding fills all annotated fields before the constructor returns, so they are ready
            // by the time onBindViewHolder uses them.
            ButterKnife.bind(this, view);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }


}
