/*
 * Shows a list of allocated assets, one row each with asset id, asset type and PO number, plus an
 * optional round photo. ViewHolder binds the row views once, when the row is created, and
 * onBindViewHolder fills them from the asset at that position. A tap on the row is passed to the
 * hosting Context, which must implement onListItemClick. A tap on the photo opens
 * CustomerImageDialog for the same image URL.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.AllocatedAssetDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomerImageDialog;

import java.util.ArrayList;

public class RecyclerAdapterForAssetsList extends  RecyclerView.Adapter<RecyclerAdapterForAssetsList.ViewHolder> {


    /**
     * Held as passed in, with no copy made; getItemCount and onBindViewHolder read it directly.
     */
    ArrayList<AllocatedAssetDetails> assets;
    onListItemClick listener;


    public interface onListItemClick {
        void onSelectedItem(AllocatedAssetDetails assets);
    }

    /**
     * The cast fails with ClassCastException unless the context implements onListItemClick.
     */
    public RecyclerAdapterForAssetsList(Context context, ArrayList<AllocatedAssetDetails> assets){
        this.assets = assets;
        listener = (onListItemClick) context;
    }


    @Override
    public int getItemCount() {
        return assets.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final AllocatedAssetDetails asset = assets.get(position);
        holder.tv_assetId.setText(asset.getAssetId());
        holder.tv_assetType.setText(asset.getAssetType());
        holder.tv_poNumber.setText(asset.getPoNumber());

        // The listener is set again on every bind, so a recycled row reports the asset it shows
        // now, not the one it held before.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelectedItem(asset);
            }
        });
        try {
            // The photo is shown only for a non-null URL that is not blank after trimming; for
            // example, "  " hides it. Every other case sets GONE, so a recycled row never keeps an
            // earlier photo.
            if (asset.getAllocatedCandidateUrl() != null && !asset.getAllocatedCandidateUrl().trim().equals("")) {
                holder.outlet_image.setVisibility(View.VISIBLE);
                // Picasso loads the image asynchronously and shows no_image if the load fails.
                Picasso.with(SuprabhatApplication.getInstance()).load(asset.getAllocatedCandidateUrl()).error(R.drawable.no_image).into(holder.outlet_image);
                holder.outlet_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The view's context is cast to AppCompatActivity to reach its support
                            // FragmentManager; any failure here is caught below, logged and shown
                            // as a toast.
                            AppCompatActivity activity = (AppCompatActivity) v.getContext();
                            FragmentManager fm = activity.getSupportFragmentManager();
                            CustomerImageDialog.newInstance(asset.getAllocatedCandidateUrl()).show(fm, "FFAOutletImageView");
                        } catch (Exception e) {
                            Log.e("MilkIndentListAdapter",e.toString());
                            Toast.makeText(SuprabhatApplication.getInstance(),e.toString(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            else{
                holder.outlet_image.setVisibility(View.GONE);
            }
        }catch (Exception error){
            Log.e("called path is empty",error.toString());
            holder.outlet_image.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_customer_assets_listing_item_row, parent, false);
        return new ViewHolder(view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_assetId)
        TextView tv_assetId;

        @BindView(R.id.tv_assetType)
        TextView tv_assetType;

        @BindView(R.id.tv_poNumber)
        TextView tv_poNumber;

        @BindView(R.id.outlet_image)
        CircleImageView outlet_image;

        /**
         * The whole row, kept so onBindViewHolder can attach the row click to it.
         */
        public final View mView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mView = itemView;

        }
    }
}
