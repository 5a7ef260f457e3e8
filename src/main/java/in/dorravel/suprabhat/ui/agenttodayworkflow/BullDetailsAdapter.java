/*
 * Shows one editable row per BullDetails in items, each with a bull id, a batch number and a
 * quantity field, and checks what is typed against the pairs in sourceList. onBindViewHolder fills
 * the fields from the model and rebuilds the shared suggestion arrays from sourceList. It also
 * attaches text watchers and focus listeners that write accepted text back into the row's
 * BullDetails. Each code field accepts only text that is a case-insensitive prefix of a known
 * code, narrowed to codes paired with the other field when that one is filled; rejected text is
 * wiped and a toast is shown. The focus listeners swap in narrower suggestion lists through
 * sortBullAutoFields and sortBatchAutoFields, and fillCompleteAutoFields restores the full lists
 * built during binding.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.BullDetails;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BullDetailsAdapter extends RecyclerView.Adapter<BullDetailsAdapter.ViewHolder> {

    /**
     * Rows on screen. Null is allowed and makes the list empty, because getItemCount returns 0 and
     * onBindViewHolder returns early.
     */
    List<BullDetails> items;
    /**
     * Known bull id and batch number pairs, used for both suggestions and validation. Only
     * onBindViewHolder checks it for null; the listeners, sortBullAutoFields and
     * sortBatchAutoFields iterate it directly, so they need it set.
     */
    List<BullDetails> sourceList;
    /**
     * Distinct bull ids from sourceList, rebuilt on every bind and shared by all rows.
     * fillCompleteAutoFields reads it, so it stays null until a bind has run with sourceList set.
     */
    String[] bullIdOptions;
    /**
     * Distinct batch numbers, built alongside bullIdOptions and with the same lifetime.
     */
    String[] batchNumberOptions ;

    /**
     * Both lists are kept by reference, so later changes to them are seen on the next bind or
     * listener call.
     */
    public BullDetailsAdapter(List<BullDetails> items, List<BullDetails> sourceList, String customerId) {
        this.items = items;
        this.sourceList = sourceList;
    }



    /**
     * Case-insensitive substring test. It tries each start position from the last possible one
     * back to 0, and calls regionMatches only where the first search character matches in either
     * case. An empty searchStr is always found; a searchStr longer than str leaves the loop empty
     * and returns false. Example: str "HF123" with searchStr "f12" starts at i = 2 ('1', skipped),
     * then reaches i = 1, where 'F' matches the upper case and regionMatches succeeds.
     */
    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (searchStr.length() == 0) {
            return true;
        }

        char lowerCaseChar = Character.toLowerCase(searchStr.charAt(0));
        char upperCaseChar = Character.toUpperCase(searchStr.charAt(0));

        for (int i = str.length() - searchStr.length(); i >= 0; i--) {
            char strChar = str.charAt(i);
            if (strChar == lowerCaseChar || strChar == upperCaseChar) {
                if (str.regionMatches(true, i, searchStr, 0, searchStr.length())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Wraps the whole string in one orange foreground span (rgb 255, 116, 21) and returns it in a
     * new builder.
     */
    private SpannableStringBuilder getColoredBrandString(String string) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        SpannableString troopQtyStr = new SpannableString(string);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(255,116,21));
        troopQtyStr.setSpan(fcs, 0, troopQtyStr.length(), 0);
        ssBuilder.append(troopQtyStr);
        return ssBuilder;
    }
    /**
     * Same as getColoredBrandString but with a pure red span.
     */
    private SpannableStringBuilder getRedColorText(String string) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        SpannableString troopQtyStr = new SpannableString(string);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(255,0,0));
        troopQtyStr.setSpan(fcs, 0, troopQtyStr.length(), 0);
        ssBuilder.append(troopQtyStr);
        return ssBuilder;
    }

    /**
     * Returns an adapter over the full bull id list for "BullId", or over the full batch list for
     * "BatchId" (either key matched ignoring case), and null for any other key. It reads the
     * option arrays filled by onBindViewHolder.
     */
    public ArrayAdapter<String> fillCompleteAutoFields (String searchBullBatch) {
        ArrayAdapter<String> defaultFailAutoAdapter = null;
        if(searchBullBatch.equalsIgnoreCase("BullId")) {
             defaultFailAutoAdapter = new ArrayAdapter<String>(SuprabhatApplication.getInstance(), R.layout.textview_autocomplete, bullIdOptions);
        }
        if(searchBullBatch.equalsIgnoreCase("BatchId")) {
            defaultFailAutoAdapter = new ArrayAdapter<String>(SuprabhatApplication.getInstance(), R.layout.textview_autocomplete, batchNumberOptions);
        }
        return defaultFailAutoAdapter;
    }

    @Override
    public int getItemCount() {
        if(null == items) {
            return 0;
        }
        return items.size();
    }

    /**
     * Collects the batch numbers of every sourceList entry whose bull id equals bullId ignoring
     * case, in list order and with duplicates kept. It returns null rather than an empty array
     * when nothing matches, so callers must check. Example: pairs (B1,X), (b1,Y), (B2,Z) with
     * bullId "B1" give {X, Y}.
     */
    public String[] sortBatchAutoFields(String bullId) {
        String bullIdFilter, batchNumber;
        List<String> stringList = new ArrayList<>();
        for (BullDetails item: this.sourceList) {
            bullIdFilter=  item.getBullId();
            batchNumber = item.getBatchNumber();

            if(bullIdFilter.equalsIgnoreCase(bullId)) {
                stringList.add(batchNumber);
            }

        }
        String[] newStr = null;
        if(stringList.size() > 0) {
            newStr = new String[stringList.size()];
            for (int k=0; k< stringList.size(); k++) {
                newStr[k]= stringList.get(k);
            }
        }

        return newStr;
    }

    /**
     * Mirror of sortBatchAutoFields: the bull ids of every entry whose batch number equals
     * batchNumber ignoring case, or null when there are none.
     */
    public String[] sortBullAutoFields(String batchNumber) {
        String batchNo, bullId;
        List<String> stringList = new ArrayList<>();
        for (BullDetails item: this.sourceList) {
            batchNo=  item.getBatchNumber();
            bullId= item.getBullId();

            if(batchNo.equalsIgnoreCase(batchNumber)) {
                stringList.add(bullId);
            }

        }
        String[] newStr = null;
        if(stringList.size() > 0) {
            newStr = new String[stringList.size()];
            for (int k=0; k< stringList.size(); k++) {
                newStr[k]= stringList.get(k);
            }
        }

        return newStr;
    }
    /**
     * Replaces the row list and redraws every row; passing null empties the list.
     */
    public void updateList(List<BullDetails> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Nullable
        @BindView(R.id.et_bull)
        AutoCompleteTextView et_bull;
        @Nullable
        @BindView(R.id.et_bull_batch_no)
        AutoCompleteTextView et_bull_batch_no;
        @Nullable
        @BindView(R.id.et_bull_qty)
        AutoCompleteTextView et_bull_qty;
        public BullDetails mItem;
        /**
         * Watchers from the last bind, kept so that the next bind of this recycled row can detach
         * them before it sets text and attaches new ones.
         */
        TextWatcher bullWatcher, batchWatcher, qtyWatcher;

        public ViewHolder(View view) {
            super(view);
            // The bindings look the three fields up optionally, so a layout missing an id leaves
            // that field null. onBindViewHolder uses all three without a null check, so the layout
            // must contain them.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + "'";
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if(null == this.items) {
            return;
        }

        holder.mItem = items.get(position);
        String orderQuantity = holder.mItem.getQuantity();
        // A quantity containing a dot is parsed as a double and rounded half-up to a whole number
        // for display, so "2.5" shows as 3 and "2.4" as 2. Any other value, null included, passes
        // through unchanged.
        if(null != orderQuantity && holder.mItem.getQuantity().contains(".")){
            BigDecimal bd = new BigDecimal((Double.parseDouble(holder.mItem.getQuantity())));
            BigDecimal roundedQty = bd.setScale(0, RoundingMode.HALF_UP);
            orderQuantity = String.valueOf(roundedQty);
        }else{
            orderQuantity = holder.mItem.getQuantity();
        }
        // The previous watchers are detached before the bound text is set, so the recycled row's
        // old listeners do not validate, and possibly clear, the new values. On a fresh holder the
        // watcher fields are still null.
        holder.et_bull.removeTextChangedListener(holder.bullWatcher);
        holder.et_bull_batch_no.removeTextChangedListener(holder.batchWatcher);
        holder.et_bull_qty.removeTextChangedListener(holder.qtyWatcher);
        holder.et_bull.setText(holder.mItem.getBullId());
        holder.et_bull_batch_no.setText(holder.mItem.getBatchNumber());
        holder.et_bull_qty.setText(orderQuantity);

        // Builds the distinct bull ids and batch numbers in first-seen order. Example: pairs
        // (B1,X), (B1,Y), (B2,X) give bull ids {B1, B2} and batches {X, Y}. The results go into
        // the adapter-wide option arrays, so every bind overwrites them for all rows.
        if(null != sourceList) {
            ArrayList<String> bullArray = new ArrayList<>();
            ArrayList<String> batchNumberArray = new ArrayList<>();
                for (int k = 0; k < sourceList.size(); k++) {
                    if(!bullArray.contains(sourceList.get(k).getBullId())) {
                        bullArray.add(sourceList.get(k).getBullId());
                    }
                }
                for (int k = 0; k < sourceList.size(); k++) {
                    if(!batchNumberArray.contains(sourceList.get(k).getBatchNumber())) {
                        batchNumberArray.add(sourceList.get(k).getBatchNumber());
                    }
                }
            bullIdOptions = new String[bullArray.size()];
            batchNumberOptions = new String[batchNumberArray.size()];

            for(int c = 0 ; c < bullArray.size(); c++) {
                bullIdOptions[c] = bullArray.get(c);
            }
            for(int c = 0 ; c < batchNumberArray.size(); c++) {
                batchNumberOptions[c] = batchNumberArray.get(c);
            }
            ArrayAdapter<String> bullIdArrayAdapter = new ArrayAdapter<String>(SuprabhatApplication.getInstance(), R.layout.textview_autocomplete, bullIdOptions);
            // Threshold 1 shows suggestions after the first typed character. Replacing the adapter
            // drops any narrowed list that a focus listener left on this recycled row.
            holder.et_bull.setThreshold(1);
            holder.et_bull.setAdapter(null);
            holder.et_bull.setAdapter(bullIdArrayAdapter);

            ArrayAdapter<String> defaultAutoAdapter = new ArrayAdapter<String>(SuprabhatApplication.getInstance(), R.layout.textview_autocomplete, batchNumberOptions);
            holder.et_bull_batch_no.setThreshold(1);
            holder.et_bull_batch_no.setAdapter(null);
            holder.et_bull_batch_no.setAdapter(defaultAutoAdapter);
        }



        // Listeners are added on every bind, after the previous bind's watchers are removed, and
        // each one captures the same holder. Setting text programmatically after this point also
        // fires them.
        holder.et_bull.addTextChangedListener(holder.bullWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length guard makes the setText("") below harmless: clearing the field
                // re-enters this watcher with empty text, which is skipped.
                if(s.toString().length() > 0) {
                    boolean valid = false;
                    String errStr = "";
                    String troopName = s.toString();
                    String ordinalName = "", actName = "";
                    // With no batch entered, the typed text passes if it is a case-insensitive
                    // prefix of any bull id; an id shorter than the text cannot match. Example:
                    // with ids "HF101" and "JY20", typing "hf1" compares "HF1" with "hf1" and
                    // passes, while typing "hx" matches nothing and wipes the field.
                    if (holder.et_bull_batch_no.getText().toString().trim().length() == 0) {
                        errStr = "Enter a valid Bull No.";
                        // accept the typed text if it is a prefix of any known bull id
                        for (BullDetails item : sourceList) {
                            ordinalName += "," + item.getBullId().toString();
                            actName = item.getBullId().toString();

                            if (actName.length() < troopName.length()) {
                            } else if (actName.length() >= troopName.length()) {
                                actName = actName.substring(0, troopName.length());
                            }
                            if (actName.equalsIgnoreCase(troopName)) {
                                valid = true;
                                holder.mItem.setBullId(troopName);
                                break;
                            }
                        }
                        // Writes the typed text into the model whether or not it matched; the
                        // rejection step below then resets it to empty.
                        holder.mItem.setBullId(troopName);
                    } else {
                        // With a batch entered, only entries with that exact batch (ignoring case)
                        // are tried, and the text must still be a prefix of their bull id. A
                        // prefix is also contained, so the contains test only filters entries
                        // before the prefix check.
                        errStr = "Enter a valid Bull No. that matches with Batch No."+holder.et_bull_batch_no.getText().toString();
                        for (BullDetails item : sourceList) {
                            if(holder.et_bull_batch_no.getText().toString().equalsIgnoreCase(item.getBatchNumber())) {
                                if (!item.getBullId().toLowerCase().contains(troopName.toLowerCase())) {
                                } else {
                                    ordinalName += " , " + item.getBullId().toString();
                                    actName = item.getBullId().toString();

                                    if (actName.length() < troopName.length()) {
                                        continue;
                                    } else if (actName.length() >= troopName.length()) {
                                        actName = actName.substring(0, troopName.length());
                                    }
                                    if (actName.equalsIgnoreCase(troopName)) {
                                        valid = true;
                                        holder.mItem.setBullId(troopName);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Rejection clears both the model and the field, so one wrong character erases
                    // everything typed so far.
                    if (valid == false) {
                        holder.mItem.setBullId("");
                        holder.et_bull.setText("");
                        Toast.makeText(SuprabhatApplication.getInstance(), errStr, Toast.LENGTH_LONG).show();
                    }
                }
            }

        });
            // On focus with a batch entered, the bull suggestions are narrowed to the ids for that
            // batch. If the batch is unknown, the batch field is cleared instead and the full bull
            // list is put back.
            holder.et_bull.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean focus){
                    Log.e("onFocus et_bull","onFocus et_bull "+focus);
                    if(focus && holder.et_bull_batch_no.getText().toString().trim().length() > 0) {
                        boolean valid = false;
                        // The loop does not stop at the first match. The adapter is rebuilt for
                        // each entry with this batch, each time from the same sortBullAutoFields
                        // result.
                        for (BullDetails item : sourceList) {
                            if (item.getBatchNumber().equalsIgnoreCase(holder.et_bull_batch_no.getText().toString().trim())) {
                                valid = true;
                                String[] newArray = sortBullAutoFields(item.getBatchNumber());
                                if(newArray != null) {
                                    ArrayAdapter<String> defaultAutoAdapter = new ArrayAdapter<String>(SuprabhatApplication.getInstance(), R.layout.textview_autocomplete, newArray);
                                    holder.et_bull.setThreshold(1);
                                    holder.et_bull.setAdapter(null);
                                    holder.et_bull.setAdapter(defaultAutoAdapter);
                                }
                            }
                        }
                        // Clearing the batch field here re-enters the batch watcher with empty
                        // text, which that watcher ignores.
                        if (valid == false) {
                            holder.mItem.setBatchNumber("");
                            holder.et_bull_batch_no.setText("");
                            Toast.makeText(SuprabhatApplication.getInstance(), "Invalid Batch No. entered.", Toast.LENGTH_LONG).show();
                            ArrayAdapter<String> defaultAutoAdapter = fillCompleteAutoFields("BullId");
                            if(defaultAutoAdapter != null) {
                                holder.et_bull.setAdapter(null);
                                holder.et_bull.setAdapter(defaultAutoAdapter);
                            }
                        }
                    }
                }
            });

        holder.et_bull_batch_no.addTextChangedListener(holder.batchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length() > 0) {
                    boolean valid = false;
                    String errStr = "";
                    String troopName = s.toString();
                    String ordinalName = "", actName = "";
                    // Same prefix rule as the bull watcher, applied to batch numbers.
                    if (holder.et_bull.getText().toString().trim().length() == 0) {
                        errStr = "Enter a valid Batch No.";
                        for (BullDetails item : sourceList) {
                            ordinalName += "," + item.getBatchNumber().toString();
                            actName = item.getBatchNumber().toString();

                            if (actName.length() < troopName.length()) {
                            } else if (actName.length() >= troopName.length()) {
                                actName = actName.substring(0, troopName.length());
                            }
                            if (actName.equalsIgnoreCase(troopName)) {
                                valid = true;
                                holder.mItem.setBatchNumber(troopName);
                                break;
                            }
                        }
                    } else {
                        // With a bull id entered, only entries for that bull are tried. Unlike the
                        // bull watcher, this watcher writes the model's batch number only on a
                        // match.
                        for (BullDetails item : sourceList) {
                            errStr = "Enter a valid Batch No. that matches with Bull No."+holder.et_bull.getText().toString();
                            if(holder.et_bull.getText().toString().equalsIgnoreCase(item.getBullId())) {
                                if (!item.getBatchNumber().toLowerCase().contains(troopName.toLowerCase())) {
                                } else {
                                    actName = item.getBatchNumber().toString();

                                    if (actName.length() < troopName.length()) {
                                        continue;
                                    } else if (actName.length() >= troopName.length()) {
                                        actName = actName.substring(0, troopName.length());
                                    }
                                    if (actName.equalsIgnoreCase(troopName)) {
                                        valid = true;
                                        holder.mItem.setBatchNumber(troopName);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Same rejection path as the bull watcher: the model and the field are both
                    // reset, and the toast names the rule that failed.
                    if (valid == false) {
                        holder.mItem.setBatchNumber("");
                        holder.et_bull_batch_no.setText("");
                        Toast.makeText(SuprabhatApplication.getInstance(), errStr, Toast.LENGTH_LONG).show();
                    }
                }
            }

        });

        // Mirror of the bull focus listener. A known bull id narrows the batch suggestions; an
        // unknown one is cleared and the full batch list is restored.
        holder.et_bull_batch_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focus){
                // Acts only on gaining focus while a bull id is typed; losing focus, or an empty
                // bull field, does nothing.
                if(focus && holder.et_bull.getText().toString().trim().length() > 0) {
                    boolean valid = false;
                    for (BullDetails item : sourceList) {
                        if (item.getBullId().equalsIgnoreCase(holder.et_bull.getText().toString().trim())) {
                            valid = true;
                            String[] newArray = sortBatchAutoFields(item.getBullId());
                            if(newArray != null) {
                                ArrayAdapter<String> defaultAutoAdapter = new ArrayAdapter<String>(SuprabhatApplication.getInstance(), R.layout.textview_autocomplete, newArray);
                                holder.et_bull_batch_no.setAdapter(null);
                                holder.et_bull_batch_no.setThreshold(1);
                                holder.et_bull_batch_no.setAdapter(defaultAutoAdapter);
                            }
                        }
                    }
                    // An unknown bull id is erased from the model and the field, which re-enters
                    // the bull watcher with empty text, where it is ignored.
                    if (valid == false) {
                        holder.mItem.setBullId("");
                        holder.et_bull.setText("");
                        Toast.makeText(SuprabhatApplication.getInstance(), "Invalid Bull No. entered.", Toast.LENGTH_LONG).show();
                        ArrayAdapter<String> defaultAutoAdapter = fillCompleteAutoFields("BatchId");
                        if(defaultAutoAdapter != null) {
                            holder.et_bull_batch_no.setAdapter(null);
                            holder.et_bull_batch_no.setAdapter(defaultAutoAdapter);
                        }

                    }
                }
            }
        });

        // Focus changes on the quantity field are only logged.
        holder.et_bull_qty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focus){
                Log.e("onFocus et_bull_qty","onFocus et_bull_qty "+focus);
            }
        });

        holder.et_bull_qty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The quantity is stored only while the bull field holds something other than
                // empty or "0"; otherwise the model quantity is cleared. The test reads the bull
                // field, not the quantity text.
                if (!holder.et_bull.getText().toString().equals("0") && !holder.et_bull.getText().toString().equals("")) {
                    holder.mItem.setQuantity(s.toString());
                } else {
                    holder.mItem.setQuantity("");
                }
            }

            // After each quantity edit, both entered codes are rechecked by exact case-insensitive
            // match against sourceList. An empty field counts as invalid, so editing the quantity
            // with either field blank clears that field and its model value, with a toast.
            @Override
            public void afterTextChanged(Editable s) {
                int resBatchNo = holder.et_bull_batch_no.getText().toString().trim().length();

                boolean valBatchNo = false, valBullNo = false;
                if(resBatchNo > 0) {
                    for(BullDetails item : sourceList) {
                        if(item.getBatchNumber().equalsIgnoreCase(holder.et_bull_batch_no.getText().toString().trim())) {
                            valBatchNo = true;
                        }
                    }
                }
                if(holder.et_bull.getText().toString().trim().length() > 0) {
                    for(BullDetails item : sourceList) {
                        if(item.getBullId().equalsIgnoreCase(holder.et_bull.getText().toString().trim())) {
                            valBullNo = true;
                        }
                    }
                }
                // A non-empty quantity is written again whenever the bull field is non-empty. With
                // the bull field at "0", this overwrites the empty value that onTextChanged just
                // stored.
                if(s.toString().length() > 0){
                    String quantit = s.toString();
                    if(holder.et_bull.getText().toString().length() > 0 ) {
                        holder.mItem.setQuantity(quantit);

                    } else {
                        holder.mItem.setQuantity("");
                    }
                }

                // Example: a known bull "HF101" with an empty batch field gives valBatchNo false
                // and valBullNo true, so only the batch is cleared, with "Invalid Batch No.
                // entered.". Both fields empty gives the combined toast and clears both. The
                // cleared fields re-enter their own watchers with empty text, which those watchers
                // skip.
                if(valBatchNo == false && valBullNo == false) {
                    Toast.makeText(SuprabhatApplication.getInstance(), "Invalid Bull No. & Batch No. entered.", Toast.LENGTH_LONG).show();
                    holder.mItem.setBatchNumber("");
                    holder.mItem.setBullId("");
                    holder.et_bull_batch_no.setText("");
                    holder.et_bull.setText("");
                } else if(valBatchNo == false) {
                    Toast.makeText(SuprabhatApplication.getInstance(), "Invalid Batch No. entered.", Toast.LENGTH_LONG).show();
                    holder.mItem.setBatchNumber("");
                    holder.et_bull_batch_no.setText("");
                } else if(valBullNo == false) {
                    holder.mItem.setBullId("");
                    holder.et_bull.setText("");
                    Toast.makeText(SuprabhatApplication.getInstance(), "Invalid Bull No. entered.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates the row with attachToRoot false, because RecyclerView attaches the view itself;
        // the ViewHolder constructor then binds its fields.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_list_delivery_sub_prod, parent, false);
        return new ViewHolder(v);
    }
}
