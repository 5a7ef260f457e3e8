/*
 * Lists catalog brands as rows, each with a product name and a selection checkbox, and keeps a
 * running list of the selected products. onBindViewHolder fills the row and installs a checkbox
 * listener. That listener marks the brand selected or not, adds or removes a TrackerProductModel
 * built from the row's name text, and then passes the whole selectedProducts list to the
 * EditReturnTextValueChangeCallBack. The callback receives the adapter's own list rather than a
 * new one, so later checkbox changes alter what the receiver holds.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;

import java.util.ArrayList;
import java.util.List;

public class ExpandableAddProductAdapter extends RecyclerView.Adapter<ExpandableAddProductAdapter.ViewHolder> {
    Context context;
    List<CatelogBrandDetails> catalogBrands = new ArrayList<>();
    /**
     * Points at whichever brand was bound most recently, since every bind overwrites it.
     */
    public CatelogBrandDetails model;
    private EditReturnTextValueChangeCallBack mEditorListener;
    private  List<TrackDeliveryModel.TrackerProductModel> products_list_for_each_route = new ArrayList<>();

    /**
     * Entries are matched by product name only, and each check of a box adds a new entry.
     */
    List<TrackDeliveryModel.TrackerProductModel> selectedProducts = new ArrayList<>();

    public ExpandableAddProductAdapter(EditReturnTextValueChangeCallBack mEditorListener,
                                       Context context, List<CatelogBrandDetails> catelogBrandDetails) {
        this.context = context;
        this.catalogBrands = catelogBrandDetails;
        this.mEditorListener = mEditorListener;

    }

    public interface EditReturnTextValueChangeCallBack {
        void OnEditCategoryTextChanged(List<TrackDeliveryModel.TrackerProductModel> myproducts, boolean b);
    }


    @Override
    public int getItemCount() {
       return catalogBrands.size();
    }

    public List<CatelogBrandDetails> getList() {
        return catalogBrands;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_add_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (catalogBrands == null) {
            return;
        }
        holder.mItem = catalogBrands.get(position);
        model=holder.mItem;
        holder.nameText.setText(catalogBrands.get(position).getProductName());

        holder.selectCheckBox.setOnCheckedChangeListener(null);
        holder.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // getAdapterPosition reads the holder's position at click time, so the brand
                // updated is the one currently in that row. It returns NO_POSITION (-1) when the
                // holder is not laid out.
                catalogBrands.get(holder.getAdapterPosition()).setSelected(b);
                boolean qtychange = true;
                TrackDeliveryModel.TrackerProductModel models = new TrackDeliveryModel.TrackerProductModel();

                if (holder.selectCheckBox.isChecked()) {
                    models.setName(holder.nameText.getText().toString());
                    selectedProducts.add(models);
                } else {
                    models.setName(holder.nameText.getText().toString());
                    // Unchecking removes the entries whose name equals the row's text. For
                    // example, with [A, B] and B unchecked, index 1 is removed and the callback
                    // then receives [A].
                    for (int i = 0; i < selectedProducts.size(); i++) {
                        if (selectedProducts.get(i).getName().equals(models.getName())) {
                            selectedProducts.remove(i);
                            i--;
                        }
                    }
                }
                // qtychange is always true on this path, whether a product was added or removed.
                mEditorListener.OnEditCategoryTextChanged(selectedProducts, qtychange);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        CheckBox selectCheckBox;
        public CatelogBrandDetails mItem;

        public ViewHolder(final View itemView) {
            super(itemView);
            // mItem is still null while the constructor runs, so this line sets model to null
            // until the next bind.
            model = mItem;
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            selectCheckBox = (CheckBox) itemView.findViewById(R.id.checkBox_select);


        }
    }
}
