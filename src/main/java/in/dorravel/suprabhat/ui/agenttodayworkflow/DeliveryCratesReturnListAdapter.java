/*
 * Shows one editable row per returned product, with an issued quantity field, a return quantity
 * field and a return reason spinner. Row edits are written straight into the ReturnsDetails
 * objects in mValues, and the whole list is pushed to the EditReturnTextValueChangeCallBack after
 * each change. The ReturnsDetailsDummy with the same product id serves as the baseline that
 * decides whether a quantity counts as edited. Filtering by product name does not change the rows
 * itself: the filter hands its result to the callback, which can then swap mValues through
 * updateFilteredProducts or updateList. Initial quantities come either from each item or from
 * savedReturnDetails matched by product id.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.ReturnsDetails;
import in.dorravel.suprabhat.data.model.ReturnsDetailsDummy;
import in.dorravel.suprabhat.data.model.ReturnsReasonType;

import java.util.ArrayList;
import java.util.List;

public class DeliveryCratesReturnListAdapter extends RecyclerView.Adapter<DeliveryCratesReturnListAdapter.ViewHolder> implements Filterable {

    /**
     * This is the constructor's callback cast to another interface, so the object passed in must
     * implement EditReturnTextValueChangeCallBack or the constructor throws ClassCastException.
     */
    private final EditReturnTextValueChangeCallBack mEditorListener;
    CustomSearch searchFilter;
    Context context;

    List<ReturnsDetails> savedReturnDetails;

    List<ReturnsReasonType> returnReasons;
    CustomSpinnerReturnsReasonAdapter reasonSpinnerAdapter;
    /**
     * When true, each row's quantities are read from its own item. When false, they come from
     * savedReturnDetails.
     */
    boolean quantitiesPreset = false;
    /**
     * "Y" in any letter case locks the return quantity field. The value must be non-null, because
     * onBindViewHolder calls equalsIgnoreCase on it.
     */
    String returnQtyLocked;
    String  themeColorCode ;

    /**
     * These are the baseline copies that rows are matched to by product id. The list must be
     * non-null, since every bind iterates it.
     */
    List<ReturnsDetailsDummy>  dummyDetails;




    /**
     * The list passed in is kept by reference, so a later updateList call clears this same list.
     */
    public DeliveryCratesReturnListAdapter(onListItemClickListener callback, ArrayList<ReturnsDetails> mValues, Context context ,
                                           List<ReturnsDetails> savedReturnDetails  , boolean quantitiesPreset ,
                                           String returnQtyLocked , List<ReturnsReasonType> returnReasons ,
                                           List<ReturnsDetailsDummy> dummyDetails , String  themeColorCode) {

        this.returnReasons  = null;
        this.mValues = mValues;
        this.mEditorListener = (EditReturnTextValueChangeCallBack) callback;
        this.context = context;
        Color.parseColor("#777777");
        this.savedReturnDetails = savedReturnDetails;
        this.quantitiesPreset = quantitiesPreset;
        this.returnQtyLocked = returnQtyLocked;
        this.returnReasons = returnReasons ;
        this.dummyDetails = dummyDetails ;
        this.themeColorCode = themeColorCode;



    }

    /**
     * Tints the drawable with the theme colour passed in; a null drawable or an empty colour
     * code leaves it untouched.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if (drawable != null) {
            // Color.parseColor throws IllegalArgumentException for a code it cannot read, such as
            // one without a leading '#'.
            if ((themeColorCode != null)
                    && (!themeColorCode.isEmpty())) {
                int codeColor = Color.parseColor(themeColorCode);
                // SRC_ATOP keeps the drawable's shape and alpha and paints it in the theme colour.
                drawable.setColorFilter(new PorterDuffColorFilter(codeColor, PorterDuff.Mode.SRC_ATOP));
            } else
                return;
        }
    }


    @Override
    public Filter getFilter() {
        // The filter is created on first use and then reused for every later query.
        if (searchFilter == null) {
            searchFilter = new CustomSearch();
        }
        return searchFilter;
    }

    //Interface to send the edited objects back to the listener
    public interface EditReturnTextValueChangeCallBack {

        /**
         * issueQuantityMatched is false when a quantity field becomes "0" or empty, or when the
         * reason changes. It is true when a field holds any other text.
         */
        void OnEditReturnTextChanged(ArrayList<ReturnsDetails> mValues, boolean issueQuantityMatched);

        /**
         * This receives either a new list of matches or, for an empty query, mValues itself.
         */
        void OnEditReturnFilterChanged(List<ReturnsDetails> mFilteredValues);

    }


    /**
     * Only publishResults sets this field, and the adapter does not show it.
     */
    private ArrayList<ReturnsDetails> filteredProducts;
    ///FILTER CLASS INSTANCE
    public class CustomSearch extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();

            // Only the query is upper-cased here, and each name is upper-cased before the match.
            // For example, the query "cr" becomes "CR" and matches a product named "Crate Small".
            if (constraint != null && constraint.length() > 0) {

                constraint = constraint.toString().toUpperCase();

                ArrayList<ReturnsDetails> tempList = new ArrayList<ReturnsDetails>();

                // search content mValues
                for (int i = 0; i < mValues.size(); i++)
                {
                    // A null or empty product name never matches.
                    if (mValues.get(i).getReturnProductName()!= null) {
                        if ((!mValues.get(i).getReturnProductName().isEmpty())
                                && (mValues.get(i).getReturnProductName().toUpperCase().contains(constraint) ||
                                mValues.get(i).getReturnProductName().toUpperCase().contains(constraint))) {
                            tempList.add(mValues.get(i));
                        }
                    }
                }

                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                filterResults.count = mValues.size();
                // A null or empty query passes back the current list itself, not a copy.
                filterResults.values = mValues;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // The cast holds for both branches, because tempList and mValues are both ArrayLists.
            filteredProducts = (ArrayList<ReturnsDetails>) results.values;
            mEditorListener.OnEditReturnFilterChanged(filteredProducts);
        }
    }


    @Override
    public int getItemCount() {
        if (mValues != null) {
            return mValues.size();
        } else return 0;
    }


    /**
     * Only the header part gets the colour and italics. For example, "Qty: " + "5" makes a
     * 6-character string with the span covering 6 - 1 = 5 characters, which is exactly the header.
     */
    public Spannable getSpannedString(String headerText, String normalText, int color){
        String firstWord = headerText;
        String wordToSpan = normalText;
        Spannable spannable = new SpannableString(firstWord+wordToSpan);
        spannable.setSpan(new ForegroundColorSpan(color), 0, (firstWord+wordToSpan).length()-wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), 0, (firstWord+wordToSpan).length()-wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    /**
     * Returns the live list, whose items hold every edit made in the rows.
     */
    public ArrayList<ReturnsDetails> getUpdatedList() {

        return mValues;
    }

    public void updateFilteredProducts( ArrayList<ReturnsDetails> filterList)
    {
        // The new list replaces the old one without clearing it, unlike updateList.
        this.mValues = filterList;
        notifyDataSetChanged();
    }

    /**
     * Clearing the old list before replacing it also empties that list for anyone else holding it,
     * including the list passed to the constructor. The list shown now is not cleared when it is
     * passed back.
     */
    public void updateList(ArrayList<ReturnsDetails> list){

        if (mValues!=null && mValues!=list) {
            mValues.clear();
        }
        mValues = list;
        notifyDataSetChanged();
    }


    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (mValues == null) return;

        // mItem is the live list object, so the watchers and the spinner listener below write into
        // mValues directly.
        holder.mItem = mValues.get(position);

        // The original is the dummy with the same product id, since a filtered mValues no longer
        // lines up with dummyDetails by position.
        for (ReturnsDetailsDummy dummy : dummyDetails) {
            // Each row's product id must be non-null. If several dummies share an id, the last one
            // wins, and if none matches, mItem1 keeps its previous value.
            if (holder.mItem.getReturnProductId().equalsIgnoreCase(dummy.getReturnProductId())) {
                holder.mItem1 = dummy;
            }
        }


        if (returnReasons != null) {


            // A new spinner adapter is built on every bind over the same returnReasons list, so
            // spinner positions equal list indices. The field keeps only the latest adapter.
            reasonSpinnerAdapter = new CustomSpinnerReturnsReasonAdapter(context,
                    R.layout.route_spinner_item,
                    R.id.listitem_ac_route, returnReasons);
            holder.returnsReasonsSpinner.setAdapter(reasonSpinnerAdapter);


            if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M) {

                if (themeColorCode!=null && !themeColorCode.isEmpty()) {

                    ContextThemeWrapper contextThemeWrapper2 = new ContextThemeWrapper(context, Color.parseColor(themeColorCode));
                    contextThemeWrapper2.setTheme(Color.parseColor(themeColorCode));
                    Drawable drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.arrow_right_cust_list, contextThemeWrapper2.getTheme());
                    applyThemeToDrawable(drawable);
                }
            }


            holder.returnsReasonsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {


                    // Position 0 is treated as "no reason" and stored as an empty string. Any
                    // other position stores that reason's description.
                    if (holder.returnsReasonsSpinner.getSelectedItemPosition() == 0) {
                        holder.mItem.setReturnReason("");
                    } else {
                        String type = returnReasons.get(holder.returnsReasonsSpinner.getSelectedItemPosition()).getReturnDescription();
                        holder.mItem.setReturnReason(type);

                    }
                    // A reason change is always reported with issueQuantityMatched set to false.
                    mEditorListener.OnEditReturnTextChanged(mValues, false);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The saved reason is matched against descriptions ignoring case. Setting i to the
            // list size stops the loop at the first match, so "damaged" selects the first entry
            // described as "Damaged".
            if (mValues .get(position).getReturnReason()!=null)
            {
                String retType = mValues.get(position).getReturnReason();
                for (int i=0; i<returnReasons.size(); i++){
                    if (retType.equalsIgnoreCase(returnReasons.get(i).getReturnDescription())){
                        holder.returnsReasonsSpinner.setSelection(i);
                        i = returnReasons.size();

                    }
                }

            }
        }

        // Locking only disables the field. Nothing here re-enables it.
        if (returnQtyLocked.equalsIgnoreCase("Y"))
        {
            holder.tv_returnqty.setEnabled(false);
            holder.tv_returnqty.setFocusable(false);
        }



        // A null or empty name leaves the TextView with whatever text it already had.
        if (holder.mItem.getReturnProductName()!=null)
        {
            if (!holder.mItem.getReturnProductName().isEmpty())
            {
                holder.tv_productname.setText(holder.mItem.getReturnProductName());

            }
        }



        // The watchers of the earlier bind go first, or the setText calls below would fire them.
        holder.tv_issuedqnty.removeTextChangedListener(holder.issuedWatcher);
        holder.tv_returnqty.removeTextChangedListener(holder.returnWatcher);

        // In the saved-details path, each entry whose product id matches is applied, so the last
        // match wins. A product with no match leaves both fields untouched.
        if (quantitiesPreset)
        {
            holder.tv_returnqty.setText(holder.mItem.getReturnProductQty());
            holder.tv_issuedqnty.setText(holder.mItem.getIssuedQty());
        }
        else
        {
            if (savedReturnDetails!=null) {
                for (int i = 0; i < savedReturnDetails.size(); i++) {
                    if ((holder.mItem.getReturnProductId().equalsIgnoreCase(savedReturnDetails.get(i).getReturnProductId()))) {

                        holder.tv_returnqty.setText("" + savedReturnDetails.get(i).getReturnProductQty());
                        holder.tv_issuedqnty.setText("" + savedReturnDetails.get(i).getIssuedQty());
                    }
                }
            }
        }





        // Each bind replaces the row's watchers, so a rebound row fires each of them once.
        holder.tv_issuedqnty.addTextChangedListener(holder.issuedWatcher = new TextWatcher() {

            // The watchers are attached after the setText calls above, so the initial fill reports
            // nothing. When the user types, "0" or an empty field is stored as "0" and reported as
            // false, and any other text is stored and reported as true.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (holder.tv_issuedqnty.getText().toString().equals("0") ||
                        holder.tv_issuedqnty.getText().toString().equals(""))
                {
                    holder.mItem.setIssuedQty("0");
                    mEditorListener.OnEditReturnTextChanged(mValues, false);

                }
                else {

                    holder.mItem.setIssuedQty(charSequence.toString());
                    mEditorListener.OnEditReturnTextChanged(mValues,true);


                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                // This runs only for non-empty text and reports a second time for the same edit.
                // It copies both fields into the item, storing an empty return field as "0". It
                // also marks the item edited when the issued value differs from the baseline: with
                // a baseline of "10", typing "8" marks it edited, and typing "10" clears the mark
                // again.
                if (s.toString().length() > 0) {
                    String value =  s.toString();
                    holder.mItem.setIssuedQty(value);

                    if (holder.tv_returnqty.getText().toString().length() > 0) {
                        holder.mItem.setReturnProductQty(holder.tv_returnqty.getText().toString());
                    }
                    else
                    {
                        holder.mItem.setReturnProductQty("0");
                    }

                    // mItem1 and its issued quantity must be non-null here.
                    if (holder.mItem1.getIssuedQty().equalsIgnoreCase(holder.mItem.getIssuedQty())){
                        holder.mItem.setQuantityEdited(false);
                    }
                    else {
                        holder.mItem.setQuantityEdited(true);
                    }
                mEditorListener.OnEditReturnTextChanged(mValues,true);
                }

            }
        });


        // This is the mirror of the issued watcher for the return quantity, and it also reports
        // each change twice.
        holder.tv_returnqty.addTextChangedListener(holder.returnWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // "0" and an empty field both store "0" and report false.
                if (holder.tv_returnqty.getText().toString().equals("0") ||
                        holder.tv_returnqty.getText().toString().equals(""))
                {
                    holder.mItem.setReturnProductQty("0");
                    mEditorListener.OnEditReturnTextChanged(mValues, false);

                }
                else {
                    holder.mItem.setReturnProductQty(charSequence.toString());

                    mEditorListener.OnEditReturnTextChanged(mValues,true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                // Copies both fields into the item, storing an empty issued field as "0". It then
                // compares the return value with the baseline to set the edited flag.
                if (s.toString().length() > 0) {
                    String value =  s.toString();
                    holder.mItem.setReturnProductQty(value);

                    if (holder.tv_issuedqnty.getText().toString().length()>0) {
                        holder.mItem.setIssuedQty(holder.tv_issuedqnty.getText().toString());
                    }
                    else
                    {
                        holder.mItem.setIssuedQty("0");
                    }

                    // mItem1 and its return quantity must be non-null here.
                    if (holder.mItem1.getReturnProductQty().equalsIgnoreCase(holder.mItem.getReturnProductQty())){
                        holder.mItem.setQuantityEdited(false);
                    }
                    else {
                        holder.mItem.setQuantityEdited(true);
                    }

                    mEditorListener.OnEditReturnTextChanged(mValues,true);

                }

            }

        });





    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.delivery_crates_returnlist_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so they change whenever the list is filtered or replaced.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView reuses a holder only for the same
        // type. A holder is therefore rebound only at the position it was made for.
        return position;
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {
        public final View mView;
        public ReturnsDetails mItem;
        /**
         * This is the baseline copy from dummyDetails that the watchers compare against.
         */
        public ReturnsDetailsDummy mItem1 ;
        /**
         * The watchers are kept so that the next bind can remove them before it sets new text.
         */
        TextWatcher issuedWatcher, returnWatcher;
        @BindView(R.id.tv_productName)
        @Nullable
        TextView tv_productname;

        @BindView(R.id.tv_productqnty)
        @Nullable
        EditText tv_returnqty;

        @BindView(R.id.tv_issuedqnty)
        @Nullable
        EditText tv_issuedqnty;

        @BindView(R.id.route_description_spinner)
        @Nullable
        Spinner returnsReasonsSpinner;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @Nullable view fields from this row. Any field whose id is
            // missing from the layout stays null.
            ButterKnife.bind(this, view);
            mView = view;

        }
    }


    public interface onListItemClickListener {

        void onListItemClicked(ProductDetail item);
    }


    /**
     * The filter, each bind and every callback all share this list, and each of them reaches the
     * same item objects through it.
     */
    private ArrayList<ReturnsDetails> mValues;

}
