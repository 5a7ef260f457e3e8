/*
 * Binds a list of PromotionDetails to RecyclerView rows, loading each banner through the
 * application's shared ImageLoader with the same options that the detail screen uses.
 * updatePromosList replaces the whole list and redraws every row. Each bind attaches a new click
 * handler that captures that row's promotion, so the listener always receives the promotion
 * currently shown in the tapped row.
 */
package in.dorravel.suprabhat.ui.offers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.PromotionDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the offers list: the promotion's banner image, name and description. A tap on a row
 * goes to the listener. A null list shows no rows.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    public interface onListItemClickListener {
        void onListItemClicked(PromotionDetails promotionDetails);
    }

    /**
     * How a promotion's banner image is loaded, here and on OffersDetailActivity: the "no image"
     * picture for an empty or failed url, cached in memory and on disk.
     */
    static final DisplayImageOptions BANNER_IMAGE_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.noimage).showImageOnFail(R.drawable.noimage)
            .cacheInMemory(true).cacheOnDisk(true).build();

    /**
     * The caller's list reference is kept as given, not copied. It is never null, since the
     * constructor and updatePromosList both replace null with an empty list.
     */
    List<PromotionDetails> promos;
    onListItemClickListener listener;
    ImageLoader imageLoader;

    public BannerAdapter(Context context, List<PromotionDetails> promos, onListItemClickListener listener) {
        this.promos = promos != null ? promos : new ArrayList<PromotionDetails>();
        this.listener = listener;
        // The context's application must be a SuprabhatApplication, or this cast throws
        // ClassCastException.
        imageLoader = ((SuprabhatApplication) context.getApplicationContext()).getImageLoader();
    }

    public void updatePromosList(List<PromotionDetails> promotionDetails) {
        this.promos = promotionDetails != null ? promotionDetails : new ArrayList<PromotionDetails>();
        // With no diffing, every row is rebound, even when only one promotion changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return promos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PromotionDetails promo = promos.get(position);
        // A null name or description is shown as empty text.
        holder.promoName.setText(promo.getPromoName() != null ? promo.getPromoName() : "");
        holder.promoDescription.setText(promo.getPromoDescription() != null ? promo.getPromoDescription() : "");
        // A null or empty url, or a failed load, shows the noimage drawable through
        // BANNER_IMAGE_OPTIONS.
        imageLoader.displayImage(promo.getPromoUrl(), holder.promoImage, BANNER_IMAGE_OPTIONS);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a non-null listener is a
                // precondition for taps.
                listener.onListItemClicked(promo);
            }
        });
    }

    /**
     * Looks up the three child views once, so each later bind only sets their values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView promoImage;
        TextView promoName;
        TextView promoDescription;

        public ViewHolder(View view) {
            super(view);
            promoImage = view.findViewById(R.id.promo_image);
            promoName = view.findViewById(R.id.promo_name);
            promoDescription = view.findViewById(R.id.promo_description);
        }
    }
}
