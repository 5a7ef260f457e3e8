/*
 * Turns a list of ProductDetail items into RecyclerView rows showing product name, quantity, unit,
 * unit price, line amount and an optional nested list of promotions. Rows are inflated from
 * event_list_item_new, and ButterKnife binds their views inside ViewHolder. updateList must supply
 * the presenter and dashboard type before any row is bound, because onBindViewHolder reads both
 * for each non-null item. It uses them to find a fallback price, pick the currency symbol and
 * decide whether the price views are shown. The price field is shared scratch state that each bind
 * overwrites before reading it.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.PromoDetails;

import java.util.List;

import timber.log.Timber;

public class CalendarEventAdapterForSingleSubscription extends RecyclerView.Adapter<CalendarEventAdapterForSingleSubscription.ViewHolder> implements PromoListCalendarListItemAdapter.onListItemClickListener {


    /**
     * May be null, in which case getItemCount reports zero and onBindViewHolder returns early.
     */
    List<ProductDetail> productDetails;

    /**
     * Holds a numeric string (or null) for the row being bound. Every non-null item overwrites it
     * before it is parsed with Double.valueOf.
     */
    String price;
    /**
     * Gray color applied to the label part of each spanned price string.
     */
    int textColor;

    CustomerSubscriptionPresenter presenter;
    String subscriptionCode;
    String dashboardType;
    /**
     * Replaced by a new adapter for every row that has promotions, so it only refers to the most
     * recently bound row's promo list.
     */
    PromoListCalendarListItemAdapter promoAdapter;

    /**
     * presenter and dashboardType stay null here, so updateList has to run before rows are bound.
     */
    public CalendarEventAdapterForSingleSubscription(Context context, List<ProductDetail> productDetails,String subscriptionCode) {
        this.productDetails = productDetails;
        this.subscriptionCode = subscriptionCode;
        textColor = Color.parseColor("#777777");
    }

    @Override
    public int getItemCount() {
        if (productDetails == null) return 0;
        return productDetails.size();
    }

    /**
     * Joins the two strings and colors and italicizes only the text1 prefix, because the spans run
     * from 0 to text.length() minus text2.length(), which equals text1.length(). For example,
     * text1 "Amount : " has 9 characters, so indexes 0 to 8 are styled and text2 keeps the default
     * style.
     */
    public Spannable getSpannedString(String text1, String text2, int color) {
        String text = text1 + text2;
        Spannable ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), 0, text.length() - text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, text.length() - text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Replaces the list by reference and stores the presenter and dashboard type that binding
     * depends on. It then redraws every row.
     */
    public void updateList(List<ProductDetail> details, CustomerSubscriptionPresenter presenter, String dashboardType) {
        productDetails = details;
        this.presenter = presenter;
        this.dashboardType = dashboardType;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (productDetails == null) return;

        Context context = holder.mView.getContext();
        holder.mItem = productDetails.get(position);

        if (holder.mItem != null) {
            holder.eventDescriptionView.setText(holder.mItem.getProductName());

            // A non-null MRP string other than exactly "0.0" is used directly. Otherwise the
            // presenter supplies the price, with a supplier-specific lookup on the supplier
            // dashboard. Because the comparison is on the exact text, an MRP of "0" is kept here
            // and then hidden by the zero check below.
            if (dashboardType.equals("SUPPLIERDASHBOARD")){
                if (holder.mItem.getMrpAsString() != null && !holder.mItem.getMrpAsString().equals("0.0")){
                    price = holder.mItem.getMrpAsString();
                }else {
                    price = presenter.getSupplierProductPrice(holder.mItem.getProductId());
                }

            }else {
                if (holder.mItem.getMrpAsString() != null && !holder.mItem.getMrpAsString().equals("0.0")){
                    price = holder.mItem.getMrpAsString();
                }else {
                    price = presenter.getProductPrice(holder.mItem.getProductId());

                }
            }


            // A null price, or one that parses to zero, clears and hides both price views. A
            // non-null price must be numeric text, because Double.valueOf throws
            // NumberFormatException otherwise.
            if (price != null && Double.valueOf(price) != 0){
                holder.productAmount.setVisibility(View.VISIBLE);
                holder.productTotal.setVisibility(View.VISIBLE);
                CharSequence price1="",total="";
                // The currency symbol resource is chosen by the presenter's code: "Bangladesh" in
                // any case selects the Bangladesh symbol, and anything else, including null, uses
                // the rupee symbol.
                if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    // The label names the UOM description only when a subscription code and a
                    // non-empty UOM are both present. Otherwise it reads "Unit Price : ".
                    if (subscriptionCode != null && !subscriptionCode.isEmpty() && holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("")){
                        price1 = getSpannedString(holder.mItem.getUomDescription()+" Price : ", context.getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f",  Double.valueOf(price)), textColor);
                    }else {
                        price1 = getSpannedString("Unit Price : ", context.getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", Double.valueOf(price)), textColor);
                    }

                    // Line amount is price times quantity, formatted to two decimals. For example,
                    // price "12.5" and quantity 3 gives 37.50.
                    total = getSpannedString("Amount : ", context.getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", Double.valueOf(Double.valueOf(price) * holder.mItem.getQuantity())), textColor);
                } else {

                    if (subscriptionCode != null && !subscriptionCode.isEmpty() && holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("")){
                        price1 = getSpannedString(holder.mItem.getUomDescription()+" Price : ", context.getString(R.string.rupee_symbol) + " " + String.format("%.2f",  Double.valueOf(price)), textColor);
                    }else {
                        price1 = getSpannedString("Unit Price : ", context.getString(R.string.rupee_symbol) + " " + String.format("%.2f", Double.valueOf(price)), textColor);

                    }

                    total = getSpannedString("Amount : ", context.getString(R.string.rupee_symbol) + " " + String.format("%.2f", Double.valueOf(Double.valueOf(price) * holder.mItem.getQuantity())), textColor);

                }

                // The spans are kept, so these views show the styled labels.
                holder.productAmount.setText(price1);
                holder.productTotal.setText(total);
            }else {
                holder.productAmount.setText("");
                holder.productTotal.setText("");
                holder.productAmount.setVisibility(View.GONE);
                holder.productTotal.setVisibility(View.GONE);
            }

            // This block runs after the price block and overrides its visibility. Supplier
            // dashboards always show both views, even when they were just cleared for a zero
            // price. Other dashboards show them only when the presenter's flag is exactly "Y".
            if (dashboardType.equals("SUPPLIERDASHBOARD")){
                holder.productAmount.setVisibility(View.VISIBLE);
                holder.productTotal.setVisibility(View.VISIBLE);

            }else {
                if (presenter.getEnableITCDashboardDetails().equals("Y")) {
                    holder.productAmount.setVisibility(View.VISIBLE);
                    holder.productTotal.setVisibility(View.VISIBLE);
                } else {
                    holder.productAmount.setVisibility(View.GONE);
                    holder.productTotal.setVisibility(View.GONE);
                }
            }
            // Logs the price used for this row, or "null" when there was none.
            Log.v("price",price+"");

            if (holder.mItem.getQuantityAsString() != null && !holder.mItem.getQuantityAsString().equals("")) {
                holder.productQuantity.setText(holder.mItem.getQuantityAsString());
            }

            // When the UOM is non-empty and is neither "qty" (any case) nor exactly "Pkts", the
            // quantity string is shown as given. Otherwise the numeric quantity is cast to int,
            // which truncates, so 2.7 shows as 2.
            if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("")  && !holder.mItem.getUomDescription().equalsIgnoreCase("qty")&& !holder.mItem.getUomDescription().equals("Pkts")) {
                holder.productQuantity.setText("" + holder.mItem.getQuantityAsString());
            } else {
                holder.productQuantity.setText("" + (int) holder.mItem.getQuantity());
            }



            // Without a UOM description, the unit column falls back to the listheader_quantity
            // string.
            if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("")  ) {
                holder.productUom.setText(holder.mItem.getUomDescription());
            } else {
                holder.productUom.setText(context.getResources().getString(R.string.listheader_quantity));
            }
            // Each bind builds a fresh vertical layout manager and promo adapter for the row, with
            // this adapter as the click listener. Rows with a null or empty promo list hide the
            // whole promo layout instead.
            if (holder.mItem.getProductPromoList() != null && holder.mItem.getProductPromoList().size() > 0) {
                holder.promosListLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                holder.promosList.setLayoutManager(linearLayoutManager);
                promoAdapter = new PromoListCalendarListItemAdapter(holder.mItem.getProductPromoList(),this,subscriptionCode);
                holder.promosList.setAdapter(promoAdapter);
            } else {
                holder.promosListLayout.setVisibility(View.GONE);
            }

        } else {
            Timber.i("Product is null");
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_list_item_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onListItemClicked(PromoDetails clickedItem) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.product_name)
        @Nullable
        TextView eventDescriptionView;
        public ProductDetail mItem;

        @BindView(R.id.product_quantity)
        @Nullable
        TextView productQuantity;

        @BindView(R.id.product_amount)
        @Nullable
        TextView productAmount;

        @BindView(R.id.product_uom)
        @Nullable
        TextView productUom;

        @BindView(R.id.product_total)
        @Nullable
        TextView productTotal;

        @BindView(R.id.promosList)
        @Nullable
        RecyclerView promosList;

        @BindView(R.id.promoLayout)
        @Nullable
        LinearLayout promosListLayout;


        public ViewHolder(View view) {
            super(view);
            // Binds the annotated fields to children of itemView, which is the same view passed to
            // super.
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }

}
