/*
 * Feeds a RecyclerView with invoice cards, one per InvoiceDetails, each listing its item rows with
 * quantity, unit price, amount and a GST breakdown. onBindViewHolder fills a recycled holder,
 * empties and rebuilds its item container through addItemListUI, then sets collapse state through
 * updateItemListUI, which hides every row but the first. The collapsed or expanded state lives on
 * the InvoiceDetails model and is flipped by the show-more click, so it follows the data rather
 * than the view. The mode and country passed to the constructor decide whether the cancel option
 * appears and which currency symbol prefixes amounts. Cancel requests go out through the Callback.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.InvoiceDetails;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.ViewHolder> {

        /**
         * Same date string shown on every card; it is not read from each invoice.
         */
        String invoiceDate;
        Context context;
        LayoutInflater inflater;
        /**
         * Grey used for the " (included)" suffix of the GST line; parsed once here instead of per
         * row.
         */
        int subtextColor;
        /**
         * Value 2 shows the more-options icon and the cancel menu entry; any other value hides
         * both.
         */
        int mode;
        private List<InvoiceDetails> mValues;
        Callback callback;
        /**
         * Reused for the GST line of every item row; each row assigns a new SpannableString before
         * using it.
         */
        Spannable spannedText;
        /**
         * Compared case-insensitively with "Bangladesh" to pick that currency symbol; null or any
         * other value falls back to the rupee symbol.
         */
        String country;

        /**
         * Implemented by the owner of the list; onCancelInvoice receives the invoice chosen from
         * the popup menu.
         */
        interface Callback {
            void onPdfCalled(View viewItem, InvoiceDetails mItem);

            void onCancelInvoice(InvoiceDetails item);
        }

        public InvoiceListAdapter(Context context, List<InvoiceDetails> items, String invoiceDate, int mode, Callback callback, String country) {
            mValues = items;
            this.invoiceDate = invoiceDate;
            this.mode = mode;
            this.inflater = LayoutInflater.from(context);
            this.callback = callback;
            this.context = context;
            this.subtextColor = Color.parseColor("#777777");
            this.country = country;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.ir_invoice_id)
            TextView mInvoiceIdView;
            @Nullable
            @BindView(R.id.ir_invoice_date)
            TextView mInvoiceDateView;
            @Nullable
            @BindView(R.id.ir_invoice_total_amount)
            TextView mInvoiceAmountView;
            @Nullable
            @BindView(R.id.ir_item_container)
            LinearLayout mItemListContainer;
           @Nullable
            @BindView(R.id.fr_grand_total)
            FrameLayout fr_grand_total;
            @Nullable
            @BindView(R.id.ir_showmore_button)
            TextView mShowMoreButton;
            @Nullable
            @BindView(R.id.tv_grand_total)
            TextView tv_grand_total;
            @Nullable
            @BindView(R.id.tv_gstno)
            TextView tv_gstno;
            @Nullable
            @BindView(R.id.ir_showmore_icon)
            ImageView mShowMoreIcon;
            @Nullable
            @BindView(R.id.container_showmore)
            View mShowMoreContainer;
            @Nullable
            @BindView(R.id.view_dummy_dummy_dude)
            View view_grand_total;
            @Nullable
            @BindView(R.id.listitem_more_options)
            ImageView mMoreOptions;

            @Nullable
            @BindView(R.id.cd_main)
            CardView cd_main;

              @Nullable
            @BindView(R.id.tv_comment)
            TextView tv_comment;

              @Nullable
            @BindView(R.id.fl_comment)
            FrameLayout fl_comment;

            /**
             * Root view of the row, kept to reach its Context and to attach the long-click
             * listener.
             */
            public final View mView;
            /**
             * Invoice currently bound; the click listeners read it through the holder, so they
             * always act on the latest bind.
             */
            public InvoiceDetails mItem;

            public ViewHolder(View view) {
                super(view);
                // Fills every @BindView field from the row; ids missing from the layout leave the
                // field null.
                ButterKnife.bind(this, itemView);
                mView = view;
            }

            @Override
            public String toString() {
                // Dereferences mInvoiceAmountView, so a layout without that id makes this throw.
                return super.toString() + " '" + mInvoiceAmountView.getText() + "'";
            }
        }

        /**
         * Inflates one row per item and inserts it at index i; since callers empty the container
         * first, i matches the child count and rows keep list order.
         */
        private void addItemListUI(LinearLayout container, List<InvoiceDetails.ItemDetail> itemDetails) {
            int i = 0;
            for (InvoiceDetails.ItemDetail item : itemDetails) {
                // Inflated with no parent, so the LayoutParams given to addView below decide the
                // row's width and height.
                View itemLayout = inflater.inflate(R.layout.list_content_ir_brand, null);
                TextView br_brand = (TextView) itemLayout.findViewById(R.id.ir_brand);
                TextView br_qty = (TextView) itemLayout.findViewById(R.id.ir_invoice_qty);
                TextView ppu = (TextView) itemLayout.findViewById(R.id.ir_invoice_pperu);

                TextView tv_total_gst_holder = (TextView) itemLayout.findViewById(R.id.tv_total_gst_holder);
                String total_gst_amt = "";
                // Each part is added only when non-null, non-empty and not the exact string "0".
                // For example, CGST 9 and 18 with SGST 9 and 18 give "CGST(9%) " plus the
                // rupee_symbol string and 18, four spaces, "SGST(9%) " plus the symbol and 18.
                if (item.getCgstPercent() != null && !item.getCgstPercent().isEmpty() && !item.getCgstPercent().equals("0")) {
                    total_gst_amt =   "CGST(" + item.getCgstPercent() + "%)";
                }


                if (item.getCgstValue() != null && !item.getCgstValue().isEmpty() && !item.getCgstValue().equals("0")) {
                    total_gst_amt = total_gst_amt + " " + context.getResources().getString(R.string.rupee_symbol)+item.getCgstValue() + "    ";
                }


                if (item.getSgstPercent() != null && !item.getSgstPercent().isEmpty() && !item.getSgstPercent().equals("0")) {
                    total_gst_amt = total_gst_amt + "SGST(" + item.getSgstPercent() + "%)";
                }


                if (item.getSgstValue() != null && !item.getSgstValue().isEmpty() && !item.getSgstValue().equals("0")) {
                    total_gst_amt = total_gst_amt + " " + context.getResources().getString(R.string.rupee_symbol)+item.getSgstValue();
                }

                // When every part was skipped the row hides the GST line altogether instead of
                // showing only the suffix.
                if (total_gst_amt.isEmpty()) {
                    tv_total_gst_holder.setVisibility(View.GONE);
                } else {
                    tv_total_gst_holder.setVisibility(View.VISIBLE);
                    // The suffix is 11 characters long, which is why both spans below start at
                    // length minus 11.
                    total_gst_amt = total_gst_amt + " (included)";
                    spannedText = new SpannableString(total_gst_amt);
                    // Grey italic style for the trailing " (included)" suffix (11 chars)
                    spannedText.setSpan(new ForegroundColorSpan(subtextColor), total_gst_amt.length() - 11,
                            total_gst_amt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedText.setSpan(new StyleSpan(Typeface.ITALIC), total_gst_amt.length() - 11,
                            total_gst_amt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_total_gst_holder.setText(spannedText);
                }

                br_brand.setText(item.getDescription());
                br_qty.setText(item.getQuantityAsString());

                // Throws NumberFormatException when the quantity string is not numeric.
                double qty = Double.parseDouble(item.getQuantityAsString());
                // For example, an amount of 50 with quantity 4 gives 12.5, shown as "12.50".
                double calcPperu = (item.getAmount() / qty);

                // A zero quantity gives Infinity (or NaN when the amount is also 0), and
                // String.format prints those as "Infinity" or "NaN"; both cases become "N/A".
                String price_perU = String.format("%.2f", calcPperu);

                if (price_perU.toLowerCase().contains("infinity") || Double.isNaN(calcPperu))
                    ppu.setText("N/A");
                else
                    ppu.setText(price_perU);

                TextView br_amount = (TextView) itemLayout.findViewById(R.id.ir_invoice_amount_brand);

                // Amount is always formatted to two decimals before the currency symbol is
                // prefixed.
                if (country != null && country.equalsIgnoreCase("Bangladesh")) {
                    br_amount.setText(CommonUtils.prefixBangladesPriceSymbol(itemLayout.getContext(), String.format("%.2f", item.getAmount())));
                } else {
                    br_amount.setText(CommonUtils.prefixRupeeSymbol(itemLayout.getContext(), String.format("%.2f", item.getAmount())));
                }
                container.addView(itemLayout, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                i++;
            }
        }

        /**
         * Builds "description quantity  (Qty)" with the quantity in orange; for quantity 0 or less
         * only the description and a trailing space remain.
         */
        private SpannableStringBuilder getColoredBrandString(InvoiceDetails.ItemDetail item) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(item.getDescription()).append(" ");
            if(item.getQuantity() > 0) {
                SpannableString spanString = new SpannableString(item.getQuantityAsString());
                spanString.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)), 0, spanString.length(), 0);
                builder.append(spanString);
                builder.append("  (Qty)");
            }
            return builder;
        }

        /**
         * Child 0 is never touched. When show is true every later row is set GONE; when false, all
         * are set VISIBLE.
         */
        private void showOnlyFirstItemInList(LinearLayout viewGroup, boolean show) {
            int numViewsInGroup = viewGroup.getChildCount();
            for (int i = 1; i < numViewsInGroup; i++) {
                View view = viewGroup.getChildAt(i);
                view.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        }

        private void updateItemListUI(ViewHolder holder) {
            boolean expand = holder.mItem.iExpanded();
            // Collapsed state passes true, leaving only the first item row visible.
            showOnlyFirstItemInList(holder.mItemListContainer, !expand);
            updateShowMoreView(holder, expand);
        }

        @Override
        public int getItemCount() {
            if (mValues == null)
                return 0;
            return mValues.size();
        }

        /**
         * Replaces the data with six invoices that all share one list of six item rows, so a
         * change to that list shows in every invoice. Nothing here tells the adapter the data
         * changed.
         */
        public void prepareTempList() {
            mValues = new ArrayList<>();
            List<InvoiceDetails.ItemDetail> itemList = new ArrayList<>();
            itemList.add(new InvoiceDetails.ItemDetail(20, "heritage", 10));
            itemList.add(new InvoiceDetails.ItemDetail(10, "vijaya", 5));
            itemList.add(new InvoiceDetails.ItemDetail(20, "heritage", 10));
            itemList.add(new InvoiceDetails.ItemDetail(10, "vijaya", 5));
            itemList.add(new InvoiceDetails.ItemDetail(20, "heritage", 10));
            itemList.add(new InvoiceDetails.ItemDetail(10, "vijaya", 5));
            mValues.add(new InvoiceDetails(200, "100", itemList));
            mValues.add(new InvoiceDetails(100, "50", itemList));
            mValues.add(new InvoiceDetails(200, "100", itemList));
            mValues.add(new InvoiceDetails(100, "50", itemList));
            mValues.add(new InvoiceDetails(200, "100", itemList));
            mValues.add(new InvoiceDetails(100, "50", itemList));
        }

        public void removeListItem(String invoiceId) {
            if (mValues == null || mValues.size() == 0)
                return;
            // Removes through the iterator so the list can shrink during the loop; every invoice
            // with a matching id goes, and each removal triggers a full refresh.
            Iterator<InvoiceDetails> iterator = mValues.iterator();
            while (iterator.hasNext()) {
                InvoiceDetails item = iterator.next();
                if (item.getInvoiceId().equals(invoiceId)) {
                    iterator.remove();
                    this.notifyDataSetChanged();
                }
            }
        }

        /**
         * Sets the label and the arrow only; visibility of the rows and totals is handled by the
         * callers.
         */
        public void updateShowMoreView(ViewHolder holder, boolean expanded) {
            if (expanded) {
                holder.mShowMoreButton.setText(R.string.label_show_less);
                holder.mShowMoreIcon.setImageResource(R.drawable.ic_arrow_up);
            } else {
                holder.mShowMoreButton.setText(R.string.label_show_more);
                holder.mShowMoreIcon.setImageResource(R.drawable.ic_arrow_down);
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            if (mValues == null)
                return;
            // Taken from the row view so the popup menu below uses the row's own Context.
            final Context context = holder.mView.getContext();
            holder.mItem = mValues.get(position);

            if (mode == 2) {
                holder.mMoreOptions.setVisibility(View.VISIBLE);
            } else {
                holder.mMoreOptions.setVisibility(View.GONE);
            }

            holder.mInvoiceIdView.setText(CommonUtils.getSpannedString(context, R.string.formatted_invoice_id, " " + holder.mItem.getInvoiceId()));
            if (country != null && country.equalsIgnoreCase("Bangladesh")) {
                // The header amount is formatted to two decimals, while the grand total uses the
                // invoice's own string form of the amount.
                holder.mInvoiceAmountView.setText(CommonUtils.getSpannedStringWithBanglashPriceSymbol(context, R.string.formatted_amount, String.format("%.2f", holder.mItem.getInvoiceAmount())));
                holder.tv_grand_total.setText(CommonUtils.getSpannedStringWithBanglashPriceSymbol(context, R.string.string_dummy, holder.mItem.getInvoiceAmountAsString()));
            } else {
                holder.mInvoiceAmountView.setText(CommonUtils.getSpannedStringWithRupeeSymbol(context, R.string.formatted_amount, String.format("%.2f", holder.mItem.getInvoiceAmount())));
                holder.tv_grand_total.setText(CommonUtils.getSpannedStringWithRupeeSymbol(context, R.string.string_dummy, holder.mItem.getInvoiceAmountAsString()));

            }
            // A null sequence id clears tv_gstno, so a recycled holder does not keep the text
            // from an earlier invoice.
            if (holder.mItem.getSequenceId() != null) {
                holder.tv_gstno.setText(CommonUtils.getSpannedString(context, R.string.formatted_seq_no, " " + holder.mItem.getSequenceId()));
            } else {
                holder.tv_gstno.setText("");
            }
            holder.mInvoiceDateView.setText(invoiceDate);

            // With this list null, the loop in addItemListUI would throw.
            List<InvoiceDetails.ItemDetail> order_history = holder.mItem.getItemDetails();
            // Rows from an earlier bind are cleared first, so a recycled holder shows only the
            // rows of this invoice.
            holder.mItemListContainer.removeAllViews();
            addItemListUI(holder.mItemListContainer, order_history);

            if (holder.mItem.getComment() != null && !holder.mItem.getComment().isEmpty()) {
                holder.tv_comment.setVisibility(View.VISIBLE);
                holder.tv_comment.setText("Comment:  " + holder.mItem.getComment());
            } else {
                holder.tv_comment.setVisibility(View.GONE);
            }
            // Applies the stored expanded flag, so a card expanded earlier keeps its rows open
            // after being recycled and rebound.
            updateItemListUI(holder);

            // A single item row needs no show-more toggle, so totals, comment frame and divider
            // show at once. Otherwise, including an empty list, they start hidden.
            if (order_history != null && order_history.size() == 1) {
                holder.mShowMoreContainer.setVisibility(View.GONE);
                holder.fr_grand_total.setVisibility(View.VISIBLE);
                holder.fl_comment.setVisibility(View.VISIBLE);
                holder.view_grand_total.setVisibility(View.VISIBLE);
            } else {
                holder.mShowMoreContainer.setVisibility(View.VISIBLE);
                holder.fr_grand_total.setVisibility(View.GONE);
                holder.fl_comment.setVisibility(View.GONE);
                holder.view_grand_total.setVisibility(View.GONE);
            }

            // Flips the flag on the model first, then redraws from it, so the view and the data
            // cannot disagree about the state.
            holder.mShowMoreContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.mItem.setExpanded(!holder.mItem.iExpanded());
                    updateItemListUI(holder);
                    if( holder.mItem.iExpanded()){
                        holder.fr_grand_total.setVisibility(View.VISIBLE);
                        holder.fl_comment.setVisibility(View.VISIBLE);
                        holder.view_grand_total.setVisibility(View.VISIBLE);
                    }else{
                        holder.fr_grand_total.setVisibility(View.GONE);
                        holder.fl_comment.setVisibility(View.GONE);
                        holder.view_grand_total.setVisibility(View.GONE);
                    }

                }
            });

        // performClick runs the more-options listener even when that icon is GONE, so a long press
        // opens the menu in every mode. Returning true stops a normal click from following.
        holder.mView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    holder.mMoreOptions.performClick();
                    return true;
                }
            });

            holder.mMoreOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PopupMenu popup = new PopupMenu(context, holder.mMoreOptions);
                    popup.inflate(R.menu.menu_invoice_more_options);
                    Menu menu = popup.getMenu();
                    MenuItem pdf_menu = menu.findItem(R.id.action_pdf_share);
                    // The PDF entry is always hidden here; only the cancel entry depends on mode.
                    pdf_menu.setVisible(false);
                    MenuItem cancel_menu = menu.findItem(R.id.action_cancel);
                    if (mode == 2) {
                        cancel_menu.setVisible(true);
                    }else {
                        cancel_menu.setVisible(false);
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.action_pdf_share:
                                    if (callback != null) {
                                        // Expands a collapsed card through a simulated click so
                                        // the click listener also reveals the totals, comment
                                        // frame and divider.
                                        boolean shown = holder.mShowMoreContainer.isShown();
                                        if (shown) {
                                            boolean expandedUi = holder.mItem.iExpanded();
                                            if (!expandedUi)
                                                holder.mShowMoreContainer.performClick();
                                        }
                                    }
                                    break;
                                case R.id.action_cancel:
                                    if (callback != null) {
                                        callback.onCancelInvoice(holder.mItem);
                                    }
                                    break;
                            }
                            // Returns false, so the click is not marked as consumed.
                            return false;
                        }
                    });
                    popup.show();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row to the parent itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_content_ir_invoice_new, parent, false);
            return new ViewHolder(view);
        }
    }
