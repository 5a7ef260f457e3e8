/*
 * List adapter that draws one row per ProductDetail for the subscription calendar, showing the
 * name, quantity, unit, optional unit price and line amount, and a nested promo list. getView
 * reads presenter and sourceScreen, which only updateList sets, so updateList must run before the
 * first row is drawn. The adapter also acts as the click listener for the nested promo adapters,
 * but its handler does nothing.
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
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.PromoDetails;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import timber.log.Timber;

public class CalendarEventAdapter extends BaseAdapter implements PromoListCalendarListItemAdapter.onListItemClickListener {

    /**
     * Backing rows; a null or empty list gives a count of zero.
     */
    List<ProductDetail> productItems;
    LayoutInflater inflater;
    Context context;
    PromoListCalendarListItemAdapter promoListAdapter;
    /**
     * Shared across rows and overwritten on each getView call, so it only holds the price of the
     * row drawn last.
     */
    String unitPrice;
    int priceTextColor;
    CustomerSubscriptionPresenter presenter;
    String sourceScreen;

    public CalendarEventAdapter(Context context,List<ProductDetail> data) {
        this.context = context;
        productItems = data;
        inflater = LayoutInflater.from(context);
        // Grey used for the price label text.
        priceTextColor = Color.parseColor("#777777");
    }

    @Override
    public int getCount() {
        return productItems != null && !productItems.isEmpty() ? productItems.size() : 0;
    }

    @Override
    public ProductDetail getItem(int position) {
        // Returns null for a missing list, which getView logs and renders as an unfilled row.
        return productItems != null && !productItems.isEmpty() ? productItems.get(position) : null;
    }

    /**
     * Colours and italicises only the label, leaving the amount plain. For example, "Amount : " (9
     * characters) plus "₹25.00" (6) is 15 characters, so both spans cover 0 to 9.
     */
    public Spannable getSpannedString(String displayText, String amount, int color){
        String stringToShow = displayText+amount;
        Spannable spannable_amt = new SpannableString(stringToShow);
        spannable_amt.setSpan(new ForegroundColorSpan(color), 0, stringToShow.length()-amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_amt.setSpan(new StyleSpan(Typeface.ITALIC), 0, stringToShow.length()-amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable_amt;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses a recycled row when one is given and inflates only when none exists.
        if (view == null) {
            view = inflater.inflate(R.layout.event_list_item_new, parent, false);
        }
        ProductDetail thisItem = getItem(position);
        if (thisItem != null) {
            TextView productName =  view.findViewById(R.id.product_name);
            Timber.i("Product is  :"+thisItem.getProductName());
            productName.setText(thisItem.getProductName());

            TextView productQuantity =  view.findViewById(R.id.product_quantity);
            TextView productUom =  view.findViewById(R.id.product_uom);
            TextView amount =  view.findViewById(R.id.product_amount);
            TextView total =  view.findViewById(R.id.product_total);
            RecyclerView promoList = (RecyclerView) view.findViewById(R.id.promosList);
            LinearLayout promoLayout = view.findViewById(R.id.promoLayout);

            // A stored MRP other than the exact string "0.0" wins; otherwise the price comes from
            // the presenter, with the supplier-specific lookup used on the SUPPLIERDASHBOARD
            // screen.
            if(sourceScreen.equals("SUPPLIERDASHBOARD")){
                if((thisItem.getMrpAsString()!=null) && !thisItem.getMrpAsString().equals("0.0")){
                    unitPrice = thisItem.getMrpAsString();
                }else{
                    unitPrice = presenter.getSupplierProductPrice(thisItem.getProductId());
                }
            }else{
                if((thisItem.getMrpAsString()!=null) && !thisItem.getMrpAsString().equals("0.0")){
                    unitPrice = thisItem.getMrpAsString();
                }else{
                    unitPrice = presenter.getProductPrice(thisItem.getProductId());
                }
            }

            // A null or zero price hides the lines. Otherwise, a unit price of "12.5" with
            // quantity 3 shows 12.50 and 37.50.
            if((unitPrice!=null) && (Double.valueOf(unitPrice) != 0.0)) {
                amount.setVisibility(View.VISIBLE);
                total.setVisibility(View.VISIBLE);
                // The spannable is set directly, so the label keeps its colour and italic styling.
                amount.setText(getSpannedString("Unit Price : ",context.getString(R.string.rupee_symbol)+String.format("%.2f", Double.valueOf(unitPrice)), priceTextColor));
                total.setText(getSpannedString("Amount : ",context.getString(R.string.rupee_symbol)+String.format("%.2f", (Double.valueOf(unitPrice) * thisItem.getQuantity())), priceTextColor));
            }else{
                amount.setText("");
                total.setText("");
                amount.setVisibility(View.GONE);
                total.setVisibility(View.GONE);
            }

            // The final visibility depends only on the source screen and overrides the price check
            // above. On SUPPLIERDASHBOARD with no price, the lines are visible but empty.
            if(sourceScreen.equals("SUPPLIERDASHBOARD")){
                amount.setVisibility(View.VISIBLE);
                total.setVisibility(View.VISIBLE);
            }else{
                amount.setVisibility(View.GONE);
                total.setVisibility(View.GONE);
            }

            Log.v("price", "" + unitPrice);

            if((thisItem.getQuantityAsString() != null) && !thisItem.getQuantityAsString().equals("")){
                productQuantity.setText(thisItem.getQuantityAsString());
            }

            // Units other than empty, "qty" (any case) or "Pkts" show the quantity string as
            // stored; otherwise the integer part is shown, so 2.5 becomes 2.
            if((thisItem.getUomDescription()!=null)&&(!thisItem.getUomDescription().equals(""))
                    && (!thisItem.getUomDescription().equalsIgnoreCase("qty")) && (!thisItem.getUomDescription().equals("Pkts"))){
                productQuantity.setText(""+thisItem.getQuantityAsString());
            }else{
                productQuantity.setText(""+(int)thisItem.getQuantity());
            }

            // When there is no unit description, the quantity header string is shown in its place.
            if((thisItem.getUomDescription()!=null)&&(!thisItem.getUomDescription().equals(""))){
                productUom.setText(thisItem.getUomDescription());
            }else{
                productUom.setText(context.getResources().getString(R.string.listheader_quantity));
            }

            // Each bind creates a new layout manager and promo adapter, so promoListAdapter refers
            // only to the most recently bound row's list.
            if((thisItem.getProductPromoList()!=null) && (thisItem.getProductPromoList().size()>0)){
                promoLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager =  new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                promoList.setLayoutManager(layoutManager);
                promoListAdapter = new PromoListCalendarListItemAdapter(thisItem.getProductPromoList(), this,"");
                promoList.setAdapter(promoListAdapter);
            }else{
                promoLayout.setVisibility(View.GONE);
            }

            // Plays the slide-in animation every time a row is bound, including recycled rows.
            CommonUtils.slideInFromBottom(context, view);

        }else{
            Timber.i("Product is null");
        }

        return view;
    }

    @Override
    public void onListItemClicked(PromoDetails promoDetails) {

    }

    /**
     * Swaps in the new rows along with the presenter and source screen that getView relies on,
     * then triggers a redraw of every visible row.
     */
    public void updateList(List<ProductDetail> productItems,CustomerSubscriptionPresenter presenter,String source) {
        this.productItems = null;
        this.productItems = productItems;
        this.presenter = presenter;
        this.sourceScreen = source;
        notifyDataSetChanged();
    }
}
