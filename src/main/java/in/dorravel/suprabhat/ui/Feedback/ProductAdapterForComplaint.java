/*
 * Lists the products of a delivery so the user can enter delivered quantities for a complaint.
 * Each bind shows the product name and its quantity to two decimals, then attaches two watchers.
 * One writes the quantity field back into the product. The other writes the delivered entry back
 * and rewrites deliveryText, a summary shared by all rows that keeps at most one line per product
 * name. After each delivered edit, the whole summary goes to the callback given to the
 * constructor. refreshList swaps in a new list and redraws every row.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapterForComplaint extends RecyclerView.Adapter<ProductAdapterForComplaint.ViewHolder>
{
    /**
     * Held by reference, not copied, so the watchers' setters change the caller's product objects.
     */
    List<TrackDeliveryModel.TrackerProductModel> products=new ArrayList<>();
    View itemView;
    private EditReturnTextValueChangeCallBack mEditorListener;
    TrackDeliveryModel.TrackerProductModel currentProduct;
    /**
     * Summary shared across every row. Each kept line is preceded by a newline, so a non-empty
     * summary begins with one.
     */
    String deliveryText="";

    public interface EditReturnTextValueChangeCallBack {
        void OnEditCategoryTextChanged(String text,  boolean isEdited);
    }

    public ProductAdapterForComplaint(EditReturnTextValueChangeCallBack callBack, Context context,List<TrackDeliveryModel.TrackerProductModel> products) {

        this.products = products;
        this.mEditorListener = callBack;

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return products == null ? 0 : products.size();
    }


    public void refreshList(ArrayList<TrackDeliveryModel.TrackerProductModel> products) {
        this.products = products;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,  int position) {

        if(products == null)
            return;

        Context context = holder.mView.getContext();
        final TrackDeliveryModel.TrackerProductModel product = products.get(position);
        holder.mItem = product;
        currentProduct = product;

        // The old watchers are removed before the setText calls below, so this bind's text changes
        // cannot write into the product the holder showed before.
        if (holder.qtyWatcher != null)
            holder.productQty.removeTextChangedListener(holder.qtyWatcher);
        if (holder.recWatcher != null)
            holder.productRec.removeTextChangedListener(holder.recWatcher);

        holder.productName.setText(product.getName());

        // Example: a quantity of "3" shows as "3.00", and null or empty shows "0". A non-numeric
        // string makes parseDouble throw.
        if(currentProduct.getQuantity() != null && !currentProduct.getQuantity().equals(""))
        holder.productQty.setText(String.format("%.2f",Double.parseDouble(currentProduct.getQuantity())));
        else
        holder.productQty.setText("0");

        // The listeners from the previous bind are removed above, so each holder carries one
        // listener per field, capturing the position it was bound with.
        holder.productQty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is not stored, so clearing the field keeps the product's last
                // quantity.
                if(editable.toString().length()>0)
                products.get(position).setQuantity(editable.toString());
            }
        });

        holder.productRec.addTextChangedListener(holder.recWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Before appending, blanks every existing line that belongs to this product's name,
                // so a product keeps at most one line.
                if(deliveryText != null && deliveryText.trim().length()>0)
                {
                    String split[] = deliveryText.split("\n");

                    // Example: deliveryText is "\nMilk Indent Quantity:2 Delivered Quantity: 1 "
                    // and the Milk row is edited. split gives an empty first element and the Milk
                    // line. The Milk line is blanked, the rebuild yields an empty string, and the
                    // append below adds the new Milk line.
                    for(int i = 0; i < split.length; i++)
                    {
                        if (split[i].startsWith(products.get(position).getName()+" "+"Indent Quantity:"))
                        {
                            split[i]="";
                        }
                    }
                    deliveryText="";

                    for(int i = 0; i < split.length; i++)
                    {
                        // Rebuilding skips the blanked lines, so no empty lines accumulate.
                        if (split[i].length() > 0)
                        deliveryText=(deliveryText+"\n"+split[i]);
                    }
                }

                // Unlike the quantity, the delivered value is stored even when empty. An empty
                // entry then leaves the product with no line in the summary.
                products.get(position).setDeliveredQty(editable.toString());
                if(editable.toString().length()>0)
                {
                    // Each non-empty edit appends one line built from name, indent quantity and
                    // delivered quantity; the full accumulated text goes to the callback either way.
                    deliveryText=deliveryText+ "\n"+products.get(position).getName()+" "+ "Indent Quantity:"+products.get(position).getQuantity()+" "+"Delivered Quantity: " +products.get(position).getDeliveredQty()+" ";
                }
                // isEdited is always true here.
                mEditorListener.OnEditCategoryTextChanged(deliveryText,true);
            }
        });

    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_quantity_issue, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is returned as the view type, so each row gets its own type. RecyclerView
        // then only reuses a holder for the same position, which keeps the position captured in
        // its watchers matching the row it shows.
        return position;
    }


    /**
     * Holder for the List items.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Root view of the card, used during binding to get a Context.
         */
        public final View mView;



        @BindView(R.id.tv_prod_name)
        TextView productName;

        @BindView(R.id.tv_prod_qty)
        TextView productQty;

        @BindView(R.id.tv_prod_rec)
        EditText productRec;

        public TrackDeliveryModel.TrackerProductModel mItem;

        /**
         * Watchers from the latest bind, kept so the next bind can remove them.
         */
        TextWatcher qtyWatcher;

        TextWatcher recWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;

            currentProduct = mItem;

        }


    }

}
