/*
 * Shows one RecyclerView row per SubCategoryTotalModel with its name, total and unit label.
 * onBindViewHolder takes the total text either from the item's string quantity or from its numeric
 * total, depending on the unit. The unit label comes from the item's unit, from a fixed override
 * for one sub-category id, or from a string resource when no unit is set. updateList swaps the
 * list reference and rebinds every row.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.SubCategoryTotalModel;

import java.util.List;

public class SubCategoryWiseTotalAdapter extends RecyclerView.Adapter<SubCategoryWiseTotalAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<SubCategoryTotalModel> mValues;

    public SubCategoryWiseTotalAdapter(List<SubCategoryTotalModel> mValues) {
        this.mValues = mValues;
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    public void updateList(List<SubCategoryTotalModel> totalTypeList) {
        mValues = totalTypeList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(mValues == null){
            return;
        }
        holder.mItem = mValues.get(position);
        holder.subCategoryName.setText(holder.mItem.getSubCategoryName());
        // The if/else that follows always sets the total text again, so the shown total is decided
        // there.
        if(holder.mItem.getQuantityAsString() != null && !holder.mItem.getQuantityAsString().equals("")){
            holder.subCategoryTotal.setText(holder.mItem.getQuantityAsString());
        }if(holder.mItem.getSubCategoryUom() != null && !holder.mItem.getSubCategoryUom().equals("") && !holder.mItem.getSubCategoryUom().equalsIgnoreCase("qty") && !holder.mItem.getSubCategoryUom().equals("Pkts")){
            holder.subCategoryTotal.setText(holder.mItem.getQuantityAsString()+"");
        }else{
            // Otherwise the numeric total is cast to int, dropping any fraction, so a total of 3.7
            // with unit "Pkts" shows "3".
            holder.subCategoryTotal.setText(""+(int)holder.mItem.getSubCategoryTotal());
        }

        if(holder.mItem.getSubCategoryUom() != null && !holder.mItem.getSubCategoryUom().equals("")){

            if(holder.mItem.getSubCategoryId() != null && !holder.mItem.getSubCategoryId().isEmpty()){
                // The id "curd-1" forces the label "Kgs" whatever the item's own unit is, but only
                // when some unit is set.
                if(holder.mItem.getSubCategoryId().equals("curd-1")){
                    holder.subCategoryUom.setText("Kgs");
                }else{
                    holder.subCategoryUom.setText(holder.mItem.getSubCategoryUom());
                }
            }else{
                holder.subCategoryUom.setText(holder.mItem.getSubCategoryUom());
            }
        }else{
            // With no unit, the label is read from a string resource through the application
            // instance rather than the row's context.
            holder.subCategoryUom.setText(SuprabhatApplication.getInstance().getResources().getString(R.string.listheader_quantity));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subcategorywisetotal_childitem, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Nullable
        @BindView(R.id.subCategoryName)
        TextView subCategoryName;
        @BindView(R.id.subCategoryTotal)
        TextView subCategoryTotal;
        @BindView(R.id.subCategoryUom)
        TextView subCategoryUom;
        public SubCategoryTotalModel mItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,itemView);
            mView = view;
        }
    }

}
