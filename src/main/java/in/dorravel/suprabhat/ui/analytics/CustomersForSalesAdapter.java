/*
 * Lists customers with the products each one bought, one card per customer holding a vertical
 * stack of product lines built at bind time. Binding empties the card's container and inflates one
 * line per product with a coloured quantity. For more than five products it shows a toggle that
 * clips the container to a fixed height or lets it wrap. The expand state lives on the customer
 * item's indicator, so the click handler and later rebinds agree. New rows scale in from their
 * centre the first time they appear.
 */
package in.dorravel.suprabhat.ui.analytics;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWiseDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

public class CustomersForSalesAdapter extends RecyclerView.Adapter<CustomersForSalesAdapter.ViewHolder> {

    List<CustomerWiseDetails> customers;
    Context context;
    /**
     * Both parameter objects are created once and shared by every container the adapter touches.
     * The fixed-height one caps a collapsed list at itemHeight, which is dpToPx(100).
     */
    LinearLayout.LayoutParams wrapContentParams, fixedHeightParams;
    int itemHeight = 0;
    LayoutInflater inflater;

    public CustomersForSalesAdapter(List<CustomerWiseDetails> customersCollection, Context context) {
        this.customers = customersCollection;
        this.context = context;
        inflater = LayoutInflater.from(context);
        itemHeight = ViewUtil.dpToPx(100);
        wrapContentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fixedHeightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);

        notifyDataSetChanged();
    }

    private void addItemListUI(final LinearLayout container, List<ProductDetail> itemsList, ViewHolder holder) {
        // With a null or empty product list the toggle is hidden and the container wraps. A reused
        // card therefore does not keep a collapsed height from its previous binding.
        if (itemsList == null || itemsList.isEmpty()) {
            holder.showMoreLayout.setVisibility(View.GONE);
            container.setLayoutParams(wrapContentParams);
            return;
        }

        try {

            int index = 0;

            for (ProductDetail detail : itemsList) {
                // Inflating with no parent ignores the line's own root layout params, which are
                // replaced by the match-width, wrap-height params given to addView.
                View view = inflater.inflate(R.layout.list_content_awt_product, null);
                TextView brandName = (TextView) view.findViewById(R.id.ir_brand);
                brandName.setText(getColoredBrandString(detail), TextView.BufferType.SPANNABLE);
                container.addView(view, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                index++;
            }

            // Example: six products show the toggle, while five or fewer hide it and let the list
            // wrap.
            if (itemsList.size() > 5) {
                holder.showMoreLayout.setVisibility(View.VISIBLE);
                // The expand state is read from holder.mItem, so the caller must set mItem before
                // this call. A value of 0 means collapsed; any other value means expanded.
                if (holder.mItem.getExpand_or_collapse_temp_indicator() == 0) {
                    container.setLayoutParams(fixedHeightParams);
                    holder.showMoreImageView.setRotation(180f);
                    holder.showMoreText.setText("Show more ");
                } else {
                    container.setLayoutParams(wrapContentParams);
                    holder.showMoreImageView.setRotation(0f);
                    holder.showMoreText.setText("Show less ");
                }
            } else {
                holder.showMoreLayout.setVisibility(View.GONE);
                container.setLayoutParams(wrapContentParams);
            }
        } catch (Exception e) {
            // Any exception while building lines, such as a line layout without the brand text
            // view, appears as a short toast with its text and does not crash the bind.
            Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the product name, two spaces, the quantity coloured orange, two spaces, and the unit
     * in parentheses. For example, name A, quantity 3 and unit kg give "A  3  (kg)". A null or
     * empty unit gives "A  3  (Qty)".
     */
    private SpannableStringBuilder getColoredBrandString(ProductDetail detail) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(detail.getProductName() + "  ");

        SpannableString coloredString = new SpannableString(detail.getQuantityAsString());
        coloredString.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)), 0, coloredString.length(), 0);
        builder.append(coloredString);

        if (detail.getUomDescription() != null && !detail.getUomDescription().equals(""))
            builder.append("  (" + detail.getUomDescription() + ")");
        else
            builder.append("  (Qty)");
        return builder;
    }

    /**
     * Highest position animated so far, starting at -1 so position 0 animates. updateCustomerList
     * does not reset it, and rows scrolled back into view appear without animation.
     */
    private int lastPosition = -1;

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            // Scales both axes from zero to full size around the view's centre, because both
            // pivots are 0.5 relative to the view itself.
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(new Random().nextInt(501));//to make duration random number between [0,501)
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }


    @Override
    public int getItemCount() {
        if (customers == null)
            return 0;
        return customers.size();
    }


    public void updateCustomerList(List<CustomerWiseDetails> customersCollection) {
        this.customers = customersCollection;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (customers == null)
            return;

        holder.mView.getContext();
        holder.mItem = customers.get(position);
        holder.mCustomerId.setText(holder.mItem.getCustomerId());
        holder.mCustomerName.setText(holder.mItem.getCustomerName());
        List<ProductDetail> itemsList = holder.mItem.getProductDetailsListforCustomers();

        // Recycled holders still carry the previous customer's product lines, and without this
        // clear the lines would pile up on every rebind.
        holder.productsContainer.removeAllViews();

        addItemListUI(holder.productsContainer, itemsList, holder);

        setAnimation(holder.mView, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sales_customers_adapter, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a scale animation still running on a row that leaves the window, so a reused view
        // does not start part-way through a scale.
        holder.clearAnimation();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sales_customerID)
        @Nullable
        TextView mCustomerId;
        @BindView(R.id.sales_customer_name)
        @Nullable
        TextView mCustomerName;
        @BindView(R.id.sales_item_container)
        @Nullable
        LinearLayout productsContainer;
        @BindView(R.id.ll_show_more_or_less)
        @Nullable
        LinearLayout showMoreLayout;
        @BindView(R.id.tv_show_more)
        @Nullable
        TextView showMoreText;
        @BindView(R.id.iv_up_or_down)
        @Nullable
        ImageView showMoreImageView;


        public final View mView;
        public CustomerWiseDetails mItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

            // The toggle decides from the arrow's rotation. At 0 it collapses the container to the
            // fixed height and records 0; at 180 it expands to wrap content and records 1; other
            // angles do nothing. The state is written to mItem, the item bound at click time, so
            // the next bind restores it.
            showMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showMoreImageView.getRotation() == 0) {

                        showMoreImageView.setRotation(180f);

                        //now modify LinearLayout height
                        productsContainer.setLayoutParams(fixedHeightParams);
                        showMoreText.setText("Show more ");

                        mItem.setExpand_or_collapse_temp_indicator(0);

                    } else {
                        if (showMoreImageView.getRotation() == 180) {
                            showMoreImageView.setRotation(0f);

                            //now modify LinearLayout height
                            productsContainer.setLayoutParams(wrapContentParams);
                            showMoreText.setText("Show less ");
                            mItem.setExpand_or_collapse_temp_indicator(1);
                        }
                    }
                }
            });

            mView = view;
        }

        public void clearAnimation() {
            mView.clearAnimation();
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mCustomerName.getText() + "'";
        }
    }

}
