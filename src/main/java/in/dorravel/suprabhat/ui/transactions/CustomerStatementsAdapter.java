/*
 * Turns a list of CustomerStatementsModel items into rows that show a from date, a to date, a view
 * link and a download icon. onCreateViewHolder inflates each row and binds its subviews through
 * ButterKnife. onBindViewHolder fills them from the item at the given position and passes clicks
 * to the OnLoadMoreListener as view or download requests that carry the item's S3 URL. The adapter
 * shares its list reference with the caller, and updateList swaps that list for a full refresh.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerStatementsModel;

import java.util.List;

public class CustomerStatementsAdapter
    extends RecyclerView.Adapter<CustomerStatementsAdapter.ViewHolder>{

    private List<CustomerStatementsModel> mValues;
    /**
     * Receives view and download requests. Row clicks call it without a null check, so it must be
     * non-null.
     */
    OnLoadMoreListener listener;
    /**
     * A colour string for Color.parseColor, for example "#336699"; null or empty turns tinting
     * off.
     */
    String themeColor;

    public CustomerStatementsAdapter(List<CustomerStatementsModel> items, RecyclerView recyclerView, OnLoadMoreListener listener,String themeColor) {
        this.mValues = items;
        this.listener = listener;
        this.themeColor = themeColor;
    }

    /**
     * SRC_ATOP paints the colour over the drawable's visible pixels and keeps their alpha, so an
     * icon keeps its shape. Color.parseColor throws IllegalArgumentException on a string it cannot
     * read.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if (drawable != null && themeColor != null && !themeColor.isEmpty()) {
            ColorFilter filter = new PorterDuffColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_ATOP);
            drawable.setColorFilter(filter);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        if (mValues == null) return 0;
        return mValues.size();
    }

    public void updateList(List<CustomerStatementsModel> list) {
        // The caller's list is kept by reference, not copied; notifyDataSetChanged rebinds every
        // visible row.
        this.mValues = list;
        notifyDataSetChanged();
    }

    public interface OnLoadMoreListener {
        void onViewInvoice(String url);
        void onDownloadInvoice(String url);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if(mValues == null) return;

        Context context = holder.mView.getContext();

        // mItem is reset on every bind, so a recycled holder always refers to the item it now
        // shows.
        holder.mItem = mValues.get(position);

        if(holder.mItem.getFromDate()!=null){
            holder.tv_fromdate.setText(holder.mItem.getFromDate());
        }else {
            holder.tv_fromdate.setText("");
        }

        if(holder.mItem.getThruDate()!=null){
            holder.tv_todate.setText(holder.mItem.getThruDate());
        }else {
            holder.tv_todate.setText("");
        }

        // The download icon appears only when the item has a non-empty S3 URL; the view link stays
        // visible either way.
        if(holder.mItem.getS3url() != null && !holder.mItem.getS3url().equals("")){
            holder.img_download.setVisibility(View.VISIBLE);
        }else {
            holder.img_download.setVisibility(View.GONE);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (themeColor != null && !themeColor.isEmpty()) {
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, Color.parseColor(themeColor));
                contextThemeWrapper.setTheme(Color.parseColor(themeColor));

                Drawable drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.pdf_orange, contextThemeWrapper.getTheme());

                applyThemeToDrawable((drawable));
                if (drawable != null) {
                    holder.img_download.setImageDrawable(drawable);
                }
            }
        }

        // Both listeners read holder.mItem at click time, not at bind time, so they follow the
        // holder's current item.
        holder.img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDownloadInvoice(holder.mItem.getS3url());
            }
        });

        holder.tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewInvoice(holder.mItem.getS3url());
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.new_customerstatements_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final View mView;
        @BindView(R.id.tv_fromdate)
        @Nullable
        TextView tv_fromdate;
        @BindView(R.id.tv_todate)
        @Nullable
        TextView tv_todate;
        @BindView(R.id.img_download)
        @Nullable
        ImageView img_download;
        @BindView(R.id.tv_view)
        @Nullable
        TextView tv_view;

        public CustomerStatementsModel mItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            mView = view;
        }

    }
}
