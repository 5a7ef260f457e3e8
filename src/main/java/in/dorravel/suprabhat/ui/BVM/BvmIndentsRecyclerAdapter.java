/*
 * Shows a list of indent items as editable rows. Each row shows the product, stock and indent
 * quantities, price, total, batch or expiry, and promotion details. Binding copies the item's
 * string fields into the views, formatting numbers to two decimals and turning zero values into
 * empty boxes with hints. Text watchers then write edits back into the same item and notify the
 * fragment. The returns box is checked against the item's indent, and each violation is recorded
 * in a map that the fragment can read. One adapter-wide field remembers the edit box opened last,
 * so that opening another box turns the earlier one off.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.FFAIndentModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

public class BvmIndentsRecyclerAdapter extends RecyclerView.Adapter<BvmIndentsRecyclerAdapter.ViewHolder>{
    /**
     * Used to inflate rows, to build the expiry text and, through the holders, to reach the input
     * method service.
     */
    Context context;
    /**
     * Kept by reference, not copied. Every bind reads from it, and the watchers change its items
     * in place.
     */
    ArrayList<FFAIndentModel> items;
    /**
     * Receives productClick when a row's name is tapped and onEditingEdittexts after every edit
     * that the watchers record.
     */
    BVMSubscriptionsFragment fragment;
    /**
     * The edit box across all rows that was opened by the most recent tap. Tapping a different box
     * makes this one non-focusable before the new one is opened.
     */
    private EditText editText = null;

    // Keep track of texts with errors
    Map<FFAIndentModel, Boolean> deliveryErrors;

    /**
     * The adapter calls onEditingEdittexts directly on its fragment field, passing the item that
     * was just edited.
     */
    public interface BvmIndentsRecyclerAdapterCallbacks
    {
        void onEditingEdittexts(FFAIndentModel item);
    }

    /**
     * The error map starts empty and is filled only by the returns watcher.
     */
    public BvmIndentsRecyclerAdapter(Context context, BVMSubscriptionsFragment fragment, ArrayList<FFAIndentModel> items) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        deliveryErrors = new HashMap<>();
    }

    /**
     * Swaps in the new list and redraws every row. Entries already in the error map are left as
     * they are.
     */
    public void filterList(ArrayList<FFAIndentModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy. Its keys are the items whose typed returns value exceeded
     * their indent.
     */
    public Map<FFAIndentModel, Boolean> getDeliveryErrorMap()
    {
        return deliveryErrors;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Same effect as filterList: the list is replaced by reference and every row is rebound.
     */
    public void updateList(ArrayList<FFAIndentModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BvmIndentsRecyclerAdapter.ViewHolder viewHolder, int position) {
        FFAIndentModel item = items.get(position);
        if (item != null) {
            // The listeners and watchers read the item and position from the holder when they
            // fire, so these must be set before the setText calls below.
            viewHolder.mItem = item;
            viewHolder.position = position;
            if(item.getProductName() != null && !item.getProductName().isEmpty()) {
                SpannableString spanString = new SpannableString(item.getProductName());
                // Underlines the whole name from the first character to the last, with no span
                // flags.
                spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                viewHolder.tv_product_name.setText(spanString);
            }
            else
                {
                viewHolder.tv_product_name.setText("");
            }


            // A value that rounds to "0.00" counts as absent. Here tv_todays_indent then shows
            // "0".
            if(item.getAverageStock() != null && !item.getAverageStock().isEmpty() && !String.format(Locale.US, "%.2f",Double.parseDouble(item.getAverageStock())).equals("0.00")) {
                // For example, "12.5" shows as 12.50, while "0.004" rounds to 0.00 and shows "0".
                viewHolder.tv_todays_indent.setText(item.getAverageStock() != null && !item.getAverageStock().isEmpty() ? String.format("%.2f", Double.parseDouble(item.getAverageStock())) : "0");
            }
            else {
                viewHolder.tv_todays_indent.setText("0");
            }

            // The available stock goes into the today's-delivery box. A zero or blank value leaves
            // the box empty with hint "0", so the user types into an empty field.
            if(item.getAvailableStock() != null && !item.getAvailableStock().isEmpty() && !String.format(Locale.US, "%.2f",Double.parseDouble(item.getAvailableStock())).equals("0.00")) {
                viewHolder.et_todays_delivery.setText(item.getAvailableStock() != null && !item.getAvailableStock().isEmpty() ? String.format(Locale.US, "%.2f", Double.parseDouble(item.getAvailableStock())) : "0");
            }
            else {
                viewHolder.et_todays_delivery.setText("");
                viewHolder.et_todays_delivery.setHint("0");
            }

            // The item's delivery value goes into the returns box, which uses hint "0.00" when the
            // value is zero.
            if(item.getDelivery() != null && !item.getDelivery().isEmpty() && !String.format(Locale.US, "%.2f",Double.parseDouble(item.getDelivery())).equals("0.00")) {
                viewHolder.et_returns_in_delivery.setText(item.getDelivery() != null && !item.getDelivery().isEmpty() ? String.format(Locale.US, "%.2f", Double.parseDouble(item.getDelivery())) : "0");
            }
            else {
                viewHolder.et_returns_in_delivery.setText("");
                viewHolder.et_returns_in_delivery.setHint("0.00");
            }

            // The MRP of this row, or 0 when that MRP is zero or blank.
            double unitPrice;
            if(item.getMrp() != null && !item.getMrp().isEmpty() && !String.format(Locale.US, "%.2f",Double.parseDouble(item.getMrp())).equals("0.00")) {

                // This sets the unitPrice that the next-day-indent step below multiplies
                // by.
                unitPrice = Double.parseDouble(item.getMrp());

                // This text is always "0" or two-decimal US-format text, so the later total steps
                // can parse it back.
                viewHolder.tv_unit_price.setText(item.getMrp() != null && !item.getMrp().isEmpty() ? String.format(Locale.US, "%.2f", Double.parseDouble(item.getMrp())) : "0");
            }
            else {
                // With a zero price, every total computed later in this bind stays 0.
                unitPrice = 0;
                viewHolder.tv_unit_price.setText("0");
                viewHolder.tv_total_amount.setText("0");
            }


            // For example, indent "4" with MRP "12.5" shows "4.00" and a total of 4.00 × 12.5 =
            // 50.00, which is also stored on the item in US format.
            if(item.getIndent() != null && !item.getIndent().isEmpty() && !String.format(Locale.US, "%.2f",Double.parseDouble(item.getIndent())).equals("0.00")) {
                viewHolder.et_next_day_indent.setText(item.getIndent() != null && !item.getIndent().isEmpty() ? String.format(Locale.US, "%.2f", Double.parseDouble(item.getIndent())) : "0");
                double toatalprice = Double.parseDouble(viewHolder.et_next_day_indent.getText().toString()) * unitPrice;
                viewHolder.tv_total_amount.setText(String.format("%.2f", toatalprice));
                // The item's total amount is set only in this branch; a zero or blank indent
                // leaves its earlier value.
                item.setTotalAmount(String.format(Locale.US, "%.2f", toatalprice));
            }
            else {
                viewHolder.et_next_day_indent.setText("");
                viewHolder.et_next_day_indent.setHint("0.00");
            }

            // Closing stock follows the same rule: nonzero values show two decimals, and zero
            // gives an empty box with hint "0".
            if(item.getClosingStockQty() != null && !item.getClosingStockQty().isEmpty() && !String.format(Locale.US, "%.2f",Double.parseDouble(item.getClosingStockQty())).equals("0.00")) {
                viewHolder.et_closing_stock.setText(item.getClosingStockQty() != null && !item.getClosingStockQty().isEmpty() ? String.format(Locale.US, "%.2f", Double.parseDouble(item.getClosingStockQty())) : "0");
            }
            else {
                viewHolder.et_closing_stock.setText("");
                viewHolder.et_closing_stock.setHint("0");
            }

            // Without a unit description the label gets a single space.
            viewHolder.uom_value.setText(item.getConvUomDesc() != null && !item.getConvUomDesc().isEmpty() ? item.getConvUomDesc() : " ");

            String batchNo = viewHolder.mItem.getBatchNo();
            String expiryDate = viewHolder.mItem.getExpireDate();

            // The batch row appears when either the batch number or the expiry date is present,
            // and is hidden when both are missing.
            if ((batchNo != null && !batchNo.isEmpty()) || (expiryDate != null && !expiryDate.isEmpty())) {
                viewHolder.batchLayout.setVisibility(View.VISIBLE);
                // If only the expiry date is present, the batch number is left blank.
                viewHolder.batchLabel.setText("Batch No: " + (batchNo != null ? batchNo : ""));
                viewHolder.expiryLabel.setText(CommonUtils.getSpannedString(context, R.string.expiry_date, expiryDate));
            } else {
                viewHolder.batchLayout.setVisibility(View.GONE);
            }



            // Use IsPromoProduct to determine visibility
            if (viewHolder.mItem.getIsPromoProduct() != null) {
                if (viewHolder.mItem.getIsPromoProduct().isEmpty()) {
                    if (viewHolder.mItem.getPromoApplied() != null && viewHolder.mItem.getPromoApplied().equalsIgnoreCase("Y")) {
                        viewHolder.ll_promo_details.setVisibility(View.VISIBLE);
                        viewHolder.ll_down_arrow.setVisibility(View.VISIBLE);
                        viewHolder.tv_promo_name.setText("Offer Applied - ( " + viewHolder.mItem.getPromoName() + ")");
                    } else {
                        viewHolder.ll_promo_details.setVisibility(View.GONE);
                    }
                } else if (viewHolder.mItem.getIsPromoProduct().equalsIgnoreCase("Y")) {
                    viewHolder.ll_promo_details.setVisibility(View.VISIBLE);
                    viewHolder.tv_promo_name.setText(viewHolder.mItem.getPromoName());
                    viewHolder.tv_promo_qty.setVisibility(View.GONE);
                    viewHolder.ll_down_arrow.setVisibility(View.GONE);
                } else {
                    viewHolder.ll_promo_details.setVisibility(View.GONE);
                }
            } else {
                viewHolder.ll_promo_details.setVisibility(View.GONE);
            }

            // Clicking toggles the promo details only while the arrow is visible. Rotation 0 means
            // collapse, to 180 with the details hidden. Rotation 180 means expand, back to 0.
            // Other angles do nothing.
            viewHolder.ll_show_promo_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewHolder.ll_down_arrow.getVisibility() == View.VISIBLE) {
                        if (viewHolder.iv_drop_down.getRotation() == 0) {
                            viewHolder.iv_drop_down.setRotation(180);
                            viewHolder.tv_promo_qty.setVisibility(View.GONE);
                            viewHolder.ll_promo_product_details.setVisibility(View.GONE);

                        } else if (viewHolder.iv_drop_down.getRotation() == 180) {
                            viewHolder.iv_drop_down.setRotation(0);
                            viewHolder.tv_promo_qty.setVisibility(View.VISIBLE);
                            viewHolder.ll_promo_product_details.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs on every click, arrow or not. For example, promo quantity "2" shows as
                    // "Free Qty: 2.00".
                    if (viewHolder.mItem.getPromoQty() != null && (!viewHolder.mItem.getPromoQty().isEmpty())) {
                        viewHolder.tv_promo_qty.setText("Free Qty: " + String.format("%.2f",Double.parseDouble(viewHolder.mItem.getPromoQty().toString())));
                    }
                    if (viewHolder.mItem.getPromoProductName() != null && (!viewHolder.mItem.getPromoProductName().isEmpty())) {
                        // This overwrites the underlined main name in tv_product_name until the
                        // row is bound again.
                        viewHolder.tv_product_name.setText("Product: " + (viewHolder.mItem.getPromoProductName()));
                    }
                }
            });

            // This recomputes the total from the displayed unit price and the displayed indent. An
            // empty indent field is skipped and keeps the total as it is; in a recycled row the
            // earlier bind's indent watcher, fired by the setText above, has set it to 0.
            if (Double.parseDouble(viewHolder.tv_unit_price.getText().toString())>0) {
                // The price is read back from the view, which holds the text set just above.
                Double unitpricevalue = Double.parseDouble(viewHolder.tv_unit_price.getText().toString());
                try {
                    if (viewHolder.et_next_day_indent.getText() != null && !viewHolder.et_next_day_indent.getText().toString().isEmpty()) {
                        Double indentitems = Double.parseDouble(viewHolder.et_next_day_indent.getText().toString());
                        Double toatalvalue = indentitems * unitpricevalue;
                        viewHolder.tv_total_amount.setText(String.format("%.2f", toatalvalue));

                    }
                } catch (Exception e) {
                    // A parse failure is only logged with the position; the total keeps its
                    // current text.
                    Log.d("GifHeaderParser", "onBindViewHolder:"+position);
                }
            }
            else {
                // A zero price always shows a total of 0.
                viewHolder.tv_total_amount.setText("0");
            }

            // Click listeners are set again on every bind, and each text watcher replaces the one
            // added by the previous bind. The setText calls above fire the watchers attached
            // before this bind.
            try {
                // Each of the four edit boxes opens the same way on a tap: any different box
                // opened earlier becomes non-focusable, this box takes focus with the cursor at
                // the end, and the soft keyboard is forced up.
                viewHolder.et_todays_delivery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editText != viewHolder.et_todays_delivery && editText != null) {
                            editText.setFocusable(false);
                            editText = null;
                        }
                        // In touch mode requestFocus succeeds only if the view is focusable in
                        // touch mode, so both flags are set before the request.
                        viewHolder.et_todays_delivery.setFocusableInTouchMode(true);
                        viewHolder.et_todays_delivery.setFocusable(true);
                        viewHolder.et_todays_delivery.requestFocus();
                        // With the cursor at the end, typing appends to the current value.
                        viewHolder.et_todays_delivery.setSelection(viewHolder.et_todays_delivery.length());
                        // Recorded so that the next tap on another box can switch this one off.
                        editText = viewHolder.et_todays_delivery;
                        viewHolder.showSoftInputKeyboard(viewHolder.et_todays_delivery);

                    }
                });

                // Same opening steps for the returns box.
                viewHolder.et_returns_in_delivery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editText != viewHolder.et_returns_in_delivery && editText != null) {
                            editText.setFocusable(false);
                            editText = null;
                        }
                        viewHolder.et_returns_in_delivery.setFocusableInTouchMode(true);
                        viewHolder.et_returns_in_delivery.setFocusable(true);
                        viewHolder.et_returns_in_delivery.requestFocus();
                        viewHolder.et_returns_in_delivery.setSelection(viewHolder.et_returns_in_delivery.length());
                        editText = viewHolder.et_returns_in_delivery;
                        viewHolder.showSoftInputKeyboard(viewHolder.et_returns_in_delivery);
                    }
                });

                // Same opening steps for the next-day indent box.
                viewHolder.et_next_day_indent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editText != viewHolder.et_next_day_indent && editText != null) {
                            editText.setFocusable(false);
                            editText = null;
                        }
                        viewHolder.et_next_day_indent.setFocusableInTouchMode(true);
                        viewHolder.et_next_day_indent.setFocusable(true);
                        viewHolder.et_next_day_indent.requestFocus();
                        viewHolder.et_next_day_indent.setSelection(viewHolder.et_next_day_indent.length());
                        editText = viewHolder.et_next_day_indent;
                        viewHolder.showSoftInputKeyboard(viewHolder.et_next_day_indent);
                    }
                });

                // Same opening steps for the closing stock box.
                viewHolder.et_closing_stock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editText != viewHolder.et_closing_stock && editText != null) {
                            editText.setFocusable(false);
                            editText = null;
                        }
                        viewHolder.et_closing_stock.setFocusableInTouchMode(true);
                        viewHolder.et_closing_stock.setFocusable(true);
                        viewHolder.et_closing_stock.requestFocus();
                        viewHolder.et_closing_stock.setSelection(viewHolder.et_closing_stock.length());
                        editText = viewHolder.et_closing_stock;
                        viewHolder.showSoftInputKeyboard(viewHolder.et_closing_stock);
                    }
                });

                // Removing the previous watcher keeps a single watcher per box. Otherwise every
                // rebind would add another one, and each edit would reach the fragment once per
                // bind.
                if (viewHolder.deliveryWatcher != null) {
                    viewHolder.et_todays_delivery.removeTextChangedListener(viewHolder.deliveryWatcher);
                }
                viewHolder.deliveryWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the raw text, empty included. Because mItem is reassigned before
                        // the setText calls, a watcher left from the previous bind writes the
                        // newly formatted text into the new item (for example "7" becomes "7.00")
                        // and calls the fragment during the bind.
                        viewHolder.mItem.setAvailableStock(s.toString());
                        fragment.onEditingEdittexts(viewHolder.mItem);
                    }
                };
                viewHolder.et_todays_delivery.addTextChangedListener(viewHolder.deliveryWatcher);

                if (viewHolder.closingWatcher != null) {
                    viewHolder.et_closing_stock.removeTextChangedListener(viewHolder.closingWatcher);
                }
                viewHolder.closingWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Closing stock is saved as typed, then the fragment is told.
                        viewHolder.mItem.setClosingStockQty(s.toString());
                        fragment.onEditingEdittexts(viewHolder.mItem);
                    }
                };
                viewHolder.et_closing_stock.addTextChangedListener(viewHolder.closingWatcher);

                if (viewHolder.returnsWatcher != null) {
                    viewHolder.et_returns_in_delivery.removeTextChangedListener(viewHolder.returnsWatcher);
                }
                viewHolder.returnsWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Only checks the typed value against the item's indent; the returns text
                        // itself is not stored on the item. The indent is the latest typed
                        // next-day value, because the indent watcher updates the item on each
                        // edit.
                        String enteredText = s.toString();
                        String indentText = viewHolder.mItem.getIndent();
                        // Add null check before parsing
                        if(enteredText !=null && !enteredText.isEmpty() && indentText != null && !indentText.isEmpty()) {
                            String enteredIndentValue = enteredText != null && enteredText.isEmpty() ? "0" : enteredText;
                            try {
                                // With indent "5.00", typing "6" marks the item and shows the
                                // error, and typing "4" clears both. Empty or non-numeric text
                                // leaves any mark as it was.
                                if (Double.parseDouble(enteredIndentValue) > Double.parseDouble(indentText)) {
                                    // Marks the item. A value within the indent clears the mark and
                                    // the error shown.
                                    deliveryErrors.put(viewHolder.mItem, true); // Mark as having an error
                                    viewHolder.et_returns_in_delivery.setError("delivery should not exceed indent");
                                } else {
                                    deliveryErrors.remove(viewHolder.mItem);
                                    viewHolder.et_returns_in_delivery.setError(null);
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                };
                viewHolder.et_returns_in_delivery.addTextChangedListener(viewHolder.returnsWatcher);

                if (viewHolder.indentWatcher != null) {
                    viewHolder.et_next_day_indent.removeTextChangedListener(viewHolder.indentWatcher);
                }
                viewHolder.indentWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the raw text, then redraws only the shown total; the item's
                        // stored total amount is not changed here. For example, "3" at price 12.50
                        // gives 37.50. Non-numeric text counts as 0, and an empty box shows "0".
                        viewHolder.mItem.setIndent(s.toString());
                        if (!s.toString().isEmpty()) {
                            double next_indent;
                            try {
                                next_indent = Double.parseDouble(s.toString());
                            } catch (NumberFormatException e) {
                                next_indent = 0;
                            }
                            // The price view always holds parseable text, because bind writes it
                            // as "0" or US-format two-decimal text.
                            if (Double.parseDouble(viewHolder.tv_unit_price.getText().toString()) > 0) {
                                // calculations for total amount
                                double unitPrice = Double.parseDouble(viewHolder.tv_unit_price.getText().toString());
                                double totalAmount = next_indent * unitPrice;

                                viewHolder.tv_total_amount.setText(String.format("%.2f", totalAmount));
                            }
                            else{
                                viewHolder.tv_total_amount.setText("0");
                            }
                        } else {
                            viewHolder.tv_total_amount.setText("0");
                        }

                        // The fragment is called after the shown total has been updated.
                        fragment.onEditingEdittexts(viewHolder.mItem);

                    }
                };
                viewHolder.et_next_day_indent.addTextChangedListener(viewHolder.indentWatcher);

            } catch (Exception e) {
            }

        }
    }

    @NonNull
    @Override
    public BvmIndentsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent the row root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bvm_indents_item, null);
        return new BvmIndentsRecyclerAdapter.ViewHolder(view, fragment, context);
    }

    /**
     * Holds the views of one row, the item and position from the latest bind, and the four
     * watchers, so that the next bind can remove them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public final View mView;
        public FFAIndentModel mItem;
        public int position;
        /**
         * Each of these is null until the first bind and is replaced on every bind.
         */
        TextWatcher deliveryWatcher;
        TextWatcher closingWatcher;
        TextWatcher returnsWatcher;
        TextWatcher indentWatcher;

        /**
         * Binding allows any of these views to be missing, yet the constructor uses
         * tv_product_name without a check.
         */
        @Nullable
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @Nullable
        @BindView(R.id.tv_todays_indent)
        TextView tv_todays_indent;
        @Nullable
        @BindView(R.id.et_todays_delivery)
        EditText et_todays_delivery;
        @Nullable
        @BindView(R.id.et_returns_in_delivery)
        EditText et_returns_in_delivery;

        @Nullable @BindView(R.id.batch_layout)
        LinearLayout batchLayout;

        @Nullable @BindView(R.id.batch_label)
        TextView batchLabel;

        @Nullable @BindView(R.id.expiry_label)
        TextView expiryLabel;

        @Nullable
        @BindView(R.id.et_next_day_indent)
        EditText et_next_day_indent;
        @Nullable
        @BindView(R.id.et_closing_stock)
        EditText et_closing_stock;
        @Nullable
        @BindView(R.id.uom_value)
        TextView uom_value;
        @Nullable
        @BindView(R.id.tv_unit_price)
        TextView tv_unit_price;
        @Nullable
        @BindView(R.id.tv_total_amount)
        TextView tv_total_amount;

        @Nullable
        @BindView(R.id.ll_promo_details)
        LinearLayout ll_promo_details;
        @Nullable
        @BindView(R.id.tv_promo_name)
        TextView tv_promo_name;
        @Nullable
        @BindView(R.id.ll_down_arrow)
        LinearLayout ll_down_arrow;
        @Nullable
        @BindView(R.id.ll_show_promo_details)
        LinearLayout ll_show_promo_details;
        @Nullable
        @BindView(R.id.tv_promo_qty)
        TextView tv_promo_qty;
        @Nullable
        @BindView(R.id.iv_drop_down)
        ImageView iv_drop_down;

        @Nullable
        @BindView(R.id.ll_promo_product_details)
        LinearLayout ll_promo_product_details;
        @Nullable
        @BindView(R.id.tv_promo_product_name)
        TextView tv_promo_product_name;

        /**
         * Binds the view fields, then sends taps on the product name to the fragment.
         */
        public ViewHolder(View view, BVMSubscriptionsFragment mvpView, Context context) {
            super(view);
            mView = view;
            // Must run before the listener below, because tv_product_name is null until binding.
            ButterKnife.bind(this, mView);

            tv_product_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mItem and position are read when the tap happens, so the tap reports the
                    // row's current item after recycling.
                    mvpView.productClick(mItem, position);
                }
            });
        }

        /**
         * Uses the adapter's context to reach the input method service, and forces the keyboard to
         * show for the given box.
         */
        public void showSoftInputKeyboard(EditText editView) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editView, InputMethodManager.SHOW_FORCED);
        }

    }
}
