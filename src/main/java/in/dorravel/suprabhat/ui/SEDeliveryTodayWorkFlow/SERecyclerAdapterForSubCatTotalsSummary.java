/*
 * Shows a list of category totals as label and value rows, using the same row layout and holder
 * setup as the subcategory summary adapter. The list comes from the constructor or `updateList`,
 * and `getItemCount` and `onBindViewHolder` read it. A litre quantity is shown to two decimals,
 * while the plain quantity is shown as concatenated text.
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
import in.dorravel.suprabhat.data.model.CategoryWiseTotalList;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;

import java.text.DecimalFormat;
import java.util.Locale;
import java.text.DecimalFormatSymbols;
import java.util.List;

import javax.annotation.Nullable;

public class SERecyclerAdapterForSubCatTotalsSummary extends RecyclerView.Adapter<SERecyclerAdapterForSubCatTotalsSummary.ViewHolder> {

    /**
     * The list is held by reference as passed in. It must be non-null, since `getItemCount` reads
     * its size.
     */
    List<CategoryWiseTotalList> categoryWiseTotalsList;

    public SERecyclerAdapterForSubCatTotalsSummary(Context context, List<CategoryWiseTotalList> categoryWiseTotalsList) {
        this.categoryWiseTotalsList = categoryWiseTotalsList;
    }

    /**
     * Rounds a numeric string to at most two decimals, for example "3.456" gives 3.46. A null or
     * non-numeric string is caught and gives 0. The US symbols make the formatted text use '.', so
     * the re-parse succeeds under any default locale.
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
            // Fills the two `@BindView` fields from the row view; both may stay null if the layout
            // lacks their ids.
            ButterKnife.bind(this, mview);
            this.mView = mview;
        }
    }

    @Override
    public int getItemCount() {
        return categoryWiseTotalsList.size();
    }

    public void updateList(List<CategoryWiseTotalList> CategoryWiseTotalsList) {
        this.categoryWiseTotalsList = CategoryWiseTotalsList;
        // Rebinds all visible rows, because no finer change information is given.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryWiseTotalList subCategoryDetails = this.categoryWiseTotalsList.get(position);

        holder.tv_category_label.setText(subCategoryDetails.getDescription());
        // A non-empty litre string is parsed and formatted to two decimals, so "12.5" shows
        // "12.50". `String.format` uses the default locale, so the separator may be a comma, and a
        // non-numeric string makes `parseDouble` throw during binding.
        if(subCategoryDetails.getLtrQuantity()!=null&&!subCategoryDetails.getLtrQuantity().isEmpty()){
            holder.tv_category_value.setText(String.format("%.2f",Double.parseDouble(subCategoryDetails.getLtrQuantity())));
        }else {
            holder.tv_category_value.setText(""+subCategoryDetails.getQuantity());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached, because the RecyclerView attaches it itself.
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_sub_category_summary_list, parent, false);
        return new ViewHolder(itemview);
    }
}
