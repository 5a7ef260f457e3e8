/*
 * Shows one editable delivery row for each entry in quantityItems, with quantity, address and
 * mobile fields and two searchable spinners, one for pincode and one for village. Every keystroke
 * or spinner pick writes into the item at that row's position. The whole list is then passed to
 * the EditTextValueChangeCallBack with true. The pincode and village lists are used as
 * index-paired columns, so a pick in either spinner moves the other to the same index.
 * updateProducts swaps all inputs and redraws the rows. Each holder remembers its watchers so that
 * a recycled row drops its old ones on rebind.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.QuantityForEachItem;
import in.dorravel.suprabhat.ui.addcustomer.CustomerTypeSpinnerAdapter;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForPinCodeVillage extends RecyclerView.Adapter<RecyclerAdapterForPinCodeVillage.ViewHolder> {

    /**
     * Holds whichever spinner adapter was built last. onBindViewHolder overwrites it for both
     * spinners of every row, so it does not belong to any one row.
     */
    CustomerTypeSpinnerAdapter spinnerAdapter;

    Context context;

    /**
     * The adapter keeps the caller's list rather than a copy, so every edit made in a row is
     * visible to the caller through its own list.
     */
    ArrayList<QuantityForEachItem> quantityItems = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    ArrayList<String> villages = new ArrayList<>();
    private EditTextValueChangeCallBack mEditorListener;

    /**
     * All arguments are stored by reference. The lists are later read by index from every row's
     * listeners.
     */
    public RecyclerAdapterForPinCodeVillage(EditTextValueChangeCallBack editListener, Context _context,
                                            ArrayList<QuantityForEachItem> quantityItems, ArrayList<String> pincodes, ArrayList<String> villages) {

        this.mEditorListener = editListener;
        this.context = _context;
        this.quantityItems = quantityItems;
        LayoutInflater.from(_context);
        this.pincodes = pincodes;
        this.villages = villages;

    }

    @Override
    public int getItemCount() {
        // The row count comes only from quantityItems. The pincode and village lists only fill the
        // spinners.
        return quantityItems.size();
    }

    /**
     * Replaces every input at once and calls notifyDataSetChanged, so all visible rows rebind with
     * the new lists and listener.
     */
    public void updateProducts(RecyclerAdapterForPinCodeVillage.EditTextValueChangeCallBack editListener, Context _context,
                               ArrayList<QuantityForEachItem> quantityItems, ArrayList<String> pincodes, ArrayList<String> villages) {

        this.mEditorListener = editListener;
        this.context = _context;
        this.quantityItems = quantityItems;
        LayoutInflater.from(_context);
        this.pincodes = pincodes;
        this.villages = villages;
        this.notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

        //Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pincode_village_adapter, parent, false);
        // The layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        return new ViewHolder(view);

    }

    /**
     * Every listener built here captures this position. It writes to quantityItems at the index
     * the row had when it was bound.
     */
    @Override
    public void onBindViewHolder(final RecyclerAdapterForPinCodeVillage.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        spinnerAdapter = new CustomerTypeSpinnerAdapter(context, R.layout.route_spinner_add_customer, R.id.listitem_ac_route, pincodes);
        holder.sp_pincode.setTitle("Select Pincode");
        holder.sp_pincode.setAdapter(spinnerAdapter);
        // Picking pincode index 2 stores pincodes[2] as the pincode, moves the village spinner to
        // 2 and stores villages[2] as the city. Because the programmatic selection can also fire
        // the village listener, the same pair may be written and reported twice.
        holder.sp_pincode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
                // The pincode and village lists are paired by index, so a pick at one index in one
                // spinner sets the same index in the other; both lists must stay the same length
                // and order.
                quantityItems.get(position).setPincode(pincodes.get(selectedIndex));
                holder.sp_villages.setSelection(selectedIndex);
                quantityItems.get(position).setCity(villages.get(selectedIndex));
                mEditorListener.OnEditTextChanged(quantityItems, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first entry of each list, so this path needs both lists to be
                // non-empty.
                quantityItems.get(position).setPincode(pincodes.get(0));
                holder.sp_villages.setSelection(0);
                quantityItems.get(position).setCity(villages.get(0));
                mEditorListener.OnEditTextChanged(quantityItems, true);
            }
        });

        // The same field is reused for the village adapter, which lists the villages in the same
        // order as the pincodes.
        spinnerAdapter = new CustomerTypeSpinnerAdapter(context, R.layout.route_spinner_add_customer, R.id.listitem_ac_route, villages);
        holder.sp_villages.setTitle("Select Villages");
        holder.sp_villages.setAdapter(spinnerAdapter);
        holder.sp_villages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
                // Mirrors the pincode listener: a village pick selects the same index in the
                // pincode spinner and stores both values.
                quantityItems.get(position).setCity(villages.get(selectedIndex));
                holder.sp_pincode.setSelection(selectedIndex);
                quantityItems.get(position).setPincode(pincodes.get(selectedIndex));
                mEditorListener.OnEditTextChanged(quantityItems, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                quantityItems.get(position).setCity(villages.get(0));
                holder.sp_pincode.setSelection(0);
                quantityItems.get(position).setPincode(pincodes.get(0));
                mEditorListener.OnEditTextChanged(quantityItems, true);
            }
        });


        // Each bind removes the watchers left by the holder's earlier binding, so only the item of
        // the current position is written.
        holder.qtyWatcher = replaceWatcher(holder.qty_value, holder.qtyWatcher, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change is recorded here, including clearing the field to empty, and the
                // list is reported each time.
                quantityItems.get(position).setQty(s.toString());
                mEditorListener.OnEditTextChanged(quantityItems, true);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only non-empty text is written again, so a non-empty edit reaches the callback
                // twice and an empty one once.
                if (s.toString().length() > 0) {
                    quantityItems.get(position).setQty(s.toString());
                    mEditorListener.OnEditTextChanged(quantityItems, true);
                }
            }
        });

        holder.addressWatcher = replaceWatcher(holder.et_address, holder.addressWatcher, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                quantityItems.get(position).setAddress(s.toString());
                mEditorListener.OnEditTextChanged(quantityItems, true);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() > 0) {
                    quantityItems.get(position).setAddress(s.toString());
                    mEditorListener.OnEditTextChanged(quantityItems, true);
                }
            }
        });

        holder.mobileWatcher = replaceWatcher(holder.et_mobile, holder.mobileWatcher, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                quantityItems.get(position).setMobileNumber(s.toString());
                mEditorListener.OnEditTextChanged(quantityItems, true);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() > 0) {
                    quantityItems.get(position).setMobileNumber(s.toString());
                    // Mobile numbers must be exactly 10 characters. Typing "98765" stores the
                    // value, shows the error and takes focus, while a 10-character value reports
                    // the list instead. onTextChanged has already reported the list for every
                    // change, so this check mainly adds the error.
                    if (s.toString().length() != 10) {
                        holder.et_mobile.setError("Please enter valid mobile number");
                        holder.et_mobile.requestFocus();
                    } else {
                        mEditorListener.OnEditTextChanged(quantityItems, true);
                    }

                }
            }
        });

        // The watchers are attached before these setText calls, so filling the fields fires them.
        // They write the same values back and call the callback.
        try {

            // The label is 1-based: position 0 shows "Delivery Address 1".
            holder.address_count.setText("Delivery Address " + (position + 1));
            holder.qty_value.setText(quantityItems.get(position).getQty());
            holder.et_address.setText(quantityItems.get(position).getAddress());
            holder.et_mobile.setText(quantityItems.get(position).getMobileNumber());

            // The case-insensitive match selects the first pincode equal to the item's pincode,
            // and the village spinner follows through the pincode listener. If no entry matches,
            // the spinner keeps its current selection.
            for (int a = 0; a < pincodes.size(); a++) {
                String pincode = pincodes.get(a);
                if (quantityItems.get(position).getPincode().equalsIgnoreCase(pincode)) {
                    holder.sp_pincode.setSelection(a);
                    break;
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Detaches the watcher from the holder's previous binding, if any, before adding the new one.
     * It returns the new watcher so the holder can store it for the next rebind. On a fresh holder
     * old is null and only the add happens.
     */
    private static TextWatcher replaceWatcher(EditText field, TextWatcher old, TextWatcher next) {
        if (old != null) {
            field.removeTextChangedListener(old);
        }
        field.addTextChangedListener(next);
        return next;
    }

    /**
     * Receives the full item list after each change. Every call in this adapter passes true as
     * confirmItem.
     */
    public interface EditTextValueChangeCallBack {
        public void OnEditTextChanged(ArrayList<QuantityForEachItem> newItems, boolean confirmItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.qty_value)
        @Nullable
        EditText qty_value;

        @BindView(R.id.address_count)
        TextView address_count;

        @BindView(R.id.et_addrss)
        EditText et_address;

        @BindView(R.id.et_mobile)
        EditText et_mobile;

        @BindView(R.id.sp_pincode)
        SearchableSpinner sp_pincode;

        @BindView(R.id.sp_villages)
        SearchableSpinner sp_villages;


        public QuantityForEachItem mItem;
        /**
         * One watcher per text field, kept so that the next bind can remove it from its field.
         */
        TextWatcher qtyWatcher, addressWatcher, mobileWatcher;
        public View mView = null;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view, so they are ready before the adapter
            // binds data.
            ButterKnife.bind(this, view);
            mView = view;
        }

    }
}
