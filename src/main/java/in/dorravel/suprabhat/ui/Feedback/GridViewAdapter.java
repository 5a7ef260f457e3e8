/*
 * Shows the photos of a single gallery folder. The adapter receives every folder but counts and
 * draws only the paths of the folder at int_position. getCount and getView both index al_menu by
 * int_position, so the list must keep its contents while the grid is shown. Images load from the
 * file system with Glide and without caching.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.Model_images;

import java.util.ArrayList;

/**
 * Grid of the photos in one gallery folder (PhotosActivity): al_menu holds every folder and
 * int_position picks the one shown.
 */
public class GridViewAdapter extends ArrayAdapter<Model_images> {

    private final Context context;
    private final ArrayList<Model_images> al_menu;
    /**
     * The folder index, taken from the "value" extra that GalleryActivity sends.
     */
    private final int int_position;

    public GridViewAdapter(Context context, ArrayList<Model_images> al_menu, int int_position) {
        super(context, R.layout.grid_view_adapter, al_menu);
        this.al_menu = al_menu;
        this.context = context;
        this.int_position = int_position;
    }

    @Override
    public int getCount() {
        // A null list or an index past the end gives an empty grid instead of an exception.
        if (al_menu == null || int_position >= al_menu.size()) {
            return 0;
        }
        // The count is the number of images in the chosen folder, not the number of folders handed
        // to the superclass.
        return al_menu.get(int_position).getAl_imagepath().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused; only the image is reloaded.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.grid_view_adapter, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.iv_image);
        Glide.with(context).load("file://" + al_menu.get(int_position).getAl_imagepath().get(position))
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
        return convertView;
    }
}
