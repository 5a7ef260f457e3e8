/*
 * Shows a list of subcategory details as rows, each with a description label and a quantity value.
 * The list arrives through the constructor or `updateList` and is read by `getItemCount` and
 * `onBindViewHolder`. Each row view is inflated from `layout_sub_category_summary_list`, and its
 * holder binds the two text views through Butter Knife.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CategoryWiseListData;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;

import java.text.DecimalFormat;
import java.util.Locale;
import java.text.DecimalFormatSymbols;
import java.util.List;

import javax.annotation.Nullable;

public class SERecyclerAdapterForSubCatSummary extends RecyclerView.Adapter<SERecyclerAdapterForSubCatSummary.ViewHolder> {

    /**
     * The list is stored as given, not copied. `getItemCount` reads its size, so it must be
     * non-null before the adapter is asked for items.
     */
    List<CategoryWiseListData.SubCategoryDetails> subCategoryDetailsList;

    public SERecyclerAdapterForSubCatSummary(Context context, List<CategoryWiseListData.SubCategoryDetails> subCategoryDetailsList) {
        this.subCategoryDetailsList = subCategoryDetailsList;
    }

    /**
     * Rounds a numeric string to at most two decimals, for example "3.456" gives 3.46. Null or
     * text that is not a number gives 0. The format always writes a '.' decimal separator, so the
     * re-parse reads it whatever the locale.
     */
    public double convertValueToDouble(String prvalue) {
        try {
            String value = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(prvalue) );
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public interface RecyclerViewInteractions {
        /**
         * Called every time a user selects a product item in the recyclerview
         */
        void onProductSelected(PlacedOrdersIndividualOrderModel product);
    }

    /**
     * The holder keeps the row root and the two text views found in it. The view fields stay null
     * if the inflated layout lacks those ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.tv_category_label)
        TextView tv_category_label;
        @Nullable
        @BindView(R.id.tv_category_value)
        TextView tv_category_value;

        public final View mView;

        public ViewHolder(View mview) {
            super(mview);
            // The generated binding fills the two `@BindView` fields from this row view; its
            // lookups are optional.
            ButterKnife.bind(this, mview);
            this.mView = mview;
        }
    }

    @Override
    public int getItemCount() {
        return subCategoryDetailsList.size();
    }

    public void updateList(List<CategoryWiseListData.SubCategoryDetails> subCategoryDetailsList) {
        this.subCategoryDetailsList = subCategoryDetailsList;
        // There is no per-item change information, so every visible row is rebound against the new
        // list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryWiseListData.SubCategoryDetails subCategoryDetails = this.subCategoryDetailsList.get(position);

        holder.tv_category_label.setText(subCategoryDetails.getDescription());
        // A non-empty litre quantity is shown exactly as given. Otherwise the numeric quantity is
        // turned into text by string concatenation; for example, a null litre value and quantity 4
        // show "4".
        if(subCategoryDetails.getLtrQuantity()!=null&&!subCategoryDetails.getLtrQuantity().isEmpty()){
            holder.tv_category_value.setText(subCategoryDetails.getLtrQuantity());
        }else {
            holder.tv_category_value.setText(""+subCategoryDetails.getQuantity());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the RecyclerView adds the row to the parent itself.
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_sub_category_summary_list, parent, false);
        return new ViewHolder(itemview);
    }
}
