/*
 * Shows a searchable list of branches in a RecyclerView, with the id and name in each row, and
 * reports a tapped row's name and id to a callback with the flag true. Two lists are kept:
 * tempListmValues keeps the list given to the constructor and is the source for every search,
 * while branches is what the rows show. CustomSearch filters by branch name, and its
 * publishResults swaps in the result and redraws. updateRecycler replaces only the shown list.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CartUserTransportersBranches;

import java.util.ArrayList;
import java.util.List;

public class CartBranchSubBranchesListAdapter extends RecyclerView.Adapter<CartBranchSubBranchesListAdapter.ViewHolder>implements Filterable {

    private final Context context1;
    /**
     * Rows shown now; replaced by filter results and by updateRecycler.
     */
    List<CartUserTransportersBranches> branches;

    private EditCategoryTextValueChangeCallBack mEditorListener;


    /**
     * Every search runs over this list, which only the constructor sets, so a list passed to
     * updateRecycler is never searched.
     */
    private List<CartUserTransportersBranches> tempListmValues;
    CustomSearch searchFilter;

    public CartBranchSubBranchesListAdapter(EditCategoryTextValueChangeCallBack categoryTextValueChangeCallBack, List<CartUserTransportersBranches> branches, Context context1) {
        this.context1 = context1;
        this.branches = branches;
        // Both fields start as the same list object.
        this.tempListmValues = branches;
        mEditorListener = categoryTextValueChangeCallBack;

        // The listener is called at once with empty name and id and false, before any tap. A null
        // listener makes construction throw NullPointerException.
        mEditorListener.OnEditCategoryTextChanged("", "", false);
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first use and then reused.
        if (searchFilter == null) {
            searchFilter = new CustomSearch();
        }

        return searchFilter;
    }

    public class CustomSearch extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            if (constraint != null && constraint.length() > 0) {
                // Upper-casing both sides makes the match ignore case: the query "nor" becomes
                // "NOR" and matches the name "North Depot".
                constraint = constraint.toString().toUpperCase();

                ArrayList<CartUserTransportersBranches> users = new ArrayList<>();

                for (int i = 0; i < tempListmValues.size(); i++) //Search by branch name
                {
                    // Null names are skipped. Empty names never match, because the query here has
                    // at least one character.
                    if(tempListmValues.get(i).getBranchName() != null && !tempListmValues.get(i).getBranchName().isEmpty())
                    {
                        if (tempListmValues.get(i).getBranchName().toUpperCase().contains(constraint))
                            users.add(tempListmValues.get(i));
                    }
                    else
                    {
                        if (tempListmValues.get(i).getBranchName() != null && tempListmValues.get(i).getBranchName().toUpperCase().contains(constraint))
                            users.add(tempListmValues.get(i));
                    }
                }


                filterResults.count = users.size();
                filterResults.values = users;

            } else {
                // No query: return the original list.

                filterResults.count = tempListmValues.size();
                // A null or empty query yields the full source list object itself.
                filterResults.values = tempListmValues;
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs after filtering and replaces the shown list, so getItemCount and
            // onBindViewHolder read the filtered rows.
            branches = (ArrayList<CartUserTransportersBranches>) results.values;
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so the same branch gets a different id when filtering moves it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than failing.
        return branches == null ? 0 : branches.size();
    }


    public void updateRecycler(List<CartUserTransportersBranches> branches) {
        this.branches = branches;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (branches == null) {
            return;
        }
        holder.mView.getContext();
        // The holder keeps the item it now shows.
        holder.mItem = branches.get(position);
        holder.branch_id.setText(holder.mItem.getBranchId());
        holder.branch_name.setText(holder.mItem.getBranchName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read at tap time, so a reused holder reports the branch it shows
                // then, not the one bound first.
                String subbranchId = holder.mItem.getBranchId();
                String subbranchName = holder.mItem.getBranchName();
                mEditorListener.OnEditCategoryTextChanged(subbranchName,subbranchId,true);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cart_branch_sub_branches_list_adapter, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public CartUserTransportersBranches mItem;
        @BindView(R.id.branch_name)


        TextView branch_name;
        @BindView(R.id.branch_id)
        TextView branch_id;
        public ViewHolder(View itemView) {
            super(itemView);
            // branch_name and branch_id stay null until this bind call fills them from the row.
            ButterKnife.bind(this, itemView);
            mView = itemView;

        }

    }
    /**
     * The flag is false only in the constructor's call with empty strings and true on a row tap.
     */
    public interface EditCategoryTextValueChangeCallBack {
        void OnEditCategoryTextChanged(String branch_name,String branch_id,boolean ischecked);
    }
}
