/*
 * Feeds a ListView one row per tracked product, showing its name, its quantity to two decimals and
 * its unit. The list is held by reference, and refreshList swaps it and asks the view to redraw.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;

import java.util.ArrayList;

public class ProductsAdapterForTracker  extends BaseAdapter {
    Context context;
    ArrayList<TrackDeliveryModel.TrackerProductModel> items =new ArrayList<>();


    public ProductsAdapterForTracker(Context c, ArrayList<TrackDeliveryModel.TrackerProductModel> items){
        this.context = c;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an id is not tied to a product across refreshList.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses a recycled row when given one; the three text views are looked up again on each
        // call.
        if(view==null)
            view = LayoutInflater.from(context).inflate(R.layout.layout_tracker_products,viewGroup,false);

        TrackDeliveryModel.TrackerProductModel model = this.items.get(i);
        TextView tv_prod_name = (TextView) view.findViewById(R.id.tv_prod_name);
        TextView tv_prod_qty = (TextView)view.findViewById(R.id.tv_prod_qty);
        TextView tv_prod_uom = (TextView)view.findViewById(R.id.tv_prod_uom);

        tv_prod_name.setText(model.getName());
        // Quantity arrives as text and is parsed, so a null or non-numeric value throws; "3" shows
        // as "3.00", with the device locale's decimal separator.
        tv_prod_qty.setText(String.format("%.2f",Double.parseDouble(model.getQuantity())));
        // A null or empty unit falls back to the quantity header string.
        if(model.getUom()!=null && !model.getUom().isEmpty())
            tv_prod_uom.setText(model.getUom());
        else
            tv_prod_uom.setText(context.getResources().getString(R.string.listheader_quantity));

        return view;
    }
    public void refreshList(ArrayList<TrackDeliveryModel.TrackerProductModel> items1){
        this.items = items1;
        notifyDataSetChanged();
    }
}
