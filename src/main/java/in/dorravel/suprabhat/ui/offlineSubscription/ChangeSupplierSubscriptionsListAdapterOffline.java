/*
 * Shows each eligible product of one route as an editable row. Each edit to a row's quantity is
 * written into the product and reported through a callback. The caller passes in the callback, the
 * list and a route id. The callback fires once at construction and again on each quantity change,
 * with a flag that tells whether a nonzero quantity was entered. Each row also shows the quantity
 * multiplied by the product's crate quantity. The adapter holds the caller's list object itself,
 * so edits land in the caller's products until updateRecycler swaps the list.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.EligibleProdList;

import java.util.List;

class ChangeSupplierSubscriptionsListAdapterOffline extends RecyclerView.Adapter<ChangeSupplierSubscriptionsListAdapterOffline.ViewHolder> {

    private EditCategoryTextValueChangeCallBack mEditorListener;

    List<EligibleProdList> eligibleProducts;
    private Context context;
    String routeId;

    public ChangeSupplierSubscriptionsListAdapterOffline(EditCategoryTextValueChangeCallBack editorListener, List<EligibleProdList> list, Context context, String routeId) {
        this.context = context;
        this.eligibleProducts = list;
        mEditorListener = editorListener;
        // The callback runs before routeId is assigned and reports the starting list as not
        // updated.
        mEditorListener.OnEditCategoryTextChanged(eligibleProducts, false);
        this.routeId = routeId;

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder built for one position is never reused
        // for another, and onCreateViewHolder runs at least once per row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface EditCategoryTextValueChangeCallBack {
        void OnEditCategoryTextChanged(List<EligibleProdList> eligibleProducts, boolean isUpdated);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return this.eligibleProducts == null ? 0 : this.eligibleProducts.size();
    }

    public void updateRecycler(List<EligibleProdList> eligibleProducts) {
        this.eligibleProducts = eligibleProducts;
        // The whole list is redrawn, since no per-item change information is kept.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public EligibleProdList mItem;
        public final View mView;
        @BindView(R.id.ccs_product_name_view)
        TextView productName;
        @BindView(R.id.ccs_product_quantity_view)
        EditText productQuantity;
        @BindView(R.id.ccs_product_uom_view)
        TextView uom;
        @BindView(R.id.ccs_product_category_view)
        TextView categoryName;
        @BindView(R.id.tv_label_qty)
        TextView tv_label_qty;
        @BindView(R.id.tv_unit_price)
        TextView tv_unit_price;
        /**
         * The watcher last attached to productQuantity, kept so that a later bind can detach it.
         */
        TextWatcher quantityWatcher;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
            // The unit price view is hidden in every row.
            tv_unit_price.setVisibility(View.GONE);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_ppm_supplier_change_subscriptions_item_offline, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // With no list there is nothing to bind, and the row keeps whatever it showed before.
        if (this.eligibleProducts == null) {
            return;
        }
        Context context = holder.mView.getContext();

        holder.mItem = this.eligibleProducts.get(position);
        holder.categoryName.setText(eligibleProducts.get(position).getCategoryType());
        holder.productName.setText(holder.mItem.getProductName());
        holder.uom.setText("UOM : " + holder.mItem.getUomDescription().toLowerCase());
        // Detaching the old watcher first stops the setText calls below from writing into the item
        // and firing the callback.
        if (holder.quantityWatcher != null) {
            holder.productQuantity.removeTextChangedListener(holder.quantityWatcher);
        }
        if (holder.mItem.getQuantity() != null && (holder.mItem.getQuantity().contains("."))) {
            // Drops a trailing ".0" to show whole numbers, e.g. "5.0" becomes "5".
            String s = holder.mItem.getQuantity().replaceAll("\\.0$", "");
            holder.productQuantity.setText(s);
        } else {
            holder.productQuantity.setText(holder.mItem.getQuantity());
        }
        // Restricting input to digits keeps typed quantities whole, although a decimal quantity
        // set from the item still shows.
        holder.productQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The previous watcher is removed before the text is set, and one new watcher is added
        // after it, so each EditText keeps a single watcher.
        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A text of exactly "0" or a single space resets the item's quantity to "0" and
                // reports not updated. Any other text, including empty text, is stored with the
                // route id and reported as updated.
                if (!holder.productQuantity.getText().toString().equals("0") && (!holder.productQuantity.getText().toString().equals(" "))) {
                    holder.mItem.setQuantity(s.toString());
                    holder.mItem.setEditedRouteId(routeId);
                    if (holder.productQuantity.getText().toString().equals("")) {
                        try {
                            double crateQty = holder.mItem.getCrateQty();
                            // An emptied field shows an item quantity of zero times the crate
                            // quantity.
                            double totalQty = 0 * crateQty;
                            holder.tv_label_qty.setText("Item Qty : " + String.valueOf(totalQty));
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                    }
                    mEditorListener.OnEditCategoryTextChanged(eligibleProducts, true);
                } else {
                    holder.mItem.setQuantity("0");
                    holder.tv_label_qty.setText("Item Qty : 0");
                    mEditorListener.OnEditCategoryTextChanged(eligibleProducts, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only nonempty text recomputes the label; for example, quantity "3" with crate
                // quantity 12 shows "Item Qty : 36.0", the double formatting of the product.
                if (s.toString().length() > 0) {
                    holder.mItem.setQuantity(s.toString());
                    mEditorListener.OnEditCategoryTextChanged(eligibleProducts, true);
                    String strTotalQty;
                    double crateQty = holder.mItem.getCrateQty();
                    if (holder.productQuantity.getText().toString() != null && !holder.productQuantity.getText().toString().equals("")) {
                        try {
                            // Parsing as an int means text that is not a whole number leaves the
                            // label unchanged.
                            int i = Integer.parseInt(holder.mItem.getQuantity().toString());
                            strTotalQty = String.valueOf(crateQty * i);
                            holder.tv_label_qty.setText("Item Qty : " + strTotalQty);
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                    } else {
                        holder.tv_label_qty.setText("Item Qty : 0");
                    }
                }
            }
        };
        holder.productQuantity.addTextChangedListener(holder.quantityWatcher);

        // The starting label checks that the field's text is nonempty but parses the item's
        // quantity as a double, so "2.5" with crate quantity 10 shows "Item Qty : 25.0", and zero
        // shows "Item Qty : 0".
        double crateQty = holder.mItem.getCrateQty();
        if (holder.productQuantity.getText().toString() != null && !holder.productQuantity.getText().toString().equals("")) {
            try {
                double k = Double.parseDouble((holder.mItem.getQuantity().toString()));
                if (k == 0.0 || k == 0) {
                    holder.tv_label_qty.setText("Item Qty : 0");
                } else {
                    String strTotalQty = String.valueOf(k * crateQty);
                    holder.tv_label_qty.setText("Item Qty : " + strTotalQty);
                }
            } catch (NumberFormatException e) {
                System.out.println("Could not parse " + e);
            }
        } else {
            holder.tv_label_qty.setText("Item Qty : 0");
        }
    }
}
