/*
 * Feeds a list of photo folders to an AdapterView, one row per Model_images entry, showing the
 * folder name, how many image paths it holds and a thumbnail of its first image. getView inflates
 * adapter_photosfolder only when no recycled row is offered. It caches the row's three views in a
 * ViewHolder stored as the row's tag, then fills them from the folder at that position.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.Model_images;

import java.util.ArrayList;

public class Adapter_PhotosFolder extends ArrayAdapter<Model_images> {

    private static class ViewHolder {
        TextView folderName;
        TextView imageCount;
        ImageView thumbnail;

    }
    ArrayList<Model_images> folders=new ArrayList<>();
    /**
     * Reassigned on every getView call, so it only points at the row currently being bound.
     */
    ViewHolder holder;
    Context context;

    public Adapter_PhotosFolder(Context context, ArrayList<Model_images> folders) {
        super(context, R.layout.adapter_photosfolder, folders);
        this.folders = folders;
        this.context=context;
    }

    @Override
    public int getCount() {
        Log.e("ADAPTER LIST SIZE", "" + folders.size());
        return folders.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_photosfolder, parent, false);
            holder.folderName=convertView.findViewById(R.id.tv_folder);
            holder.imageCount=convertView.findViewById(R.id.tv_folder2);
            holder.thumbnail=convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.folderName.setText(folders.get(position).getStr_folder());
        holder.imageCount.setText(""+folders.get(position).getAl_imagepath().size());

        // Loads the first path as a file URI and bypasses both Glide caches; get(0) needs every
        // folder to hold at least one path.
        Glide.with(context).load("file://"+folders.get(position).getAl_imagepath().get(0))
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.thumbnail);

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Each position gets its own view type, so a recycled row is only handed back for the same
        // position; with no folders it still reports one type, the minimum the framework accepts.
        if (folders.size() > 0)
            return folders.size();
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
