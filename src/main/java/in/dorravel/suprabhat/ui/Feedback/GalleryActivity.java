/*
 * Lists the device's image folders in a grid by querying the media store and grouping image paths
 * into Model_images entries by folder name. The grouping fills the static al_images, which the
 * adapter shows and which PhotosActivity later reads by the position passed as "value".
 * loadImageFolders has to finish before the adapter is set, because the adapter receives the same
 * list.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.Model_images;

import java.util.ArrayList;

/**
 * The device's photo folders as a grid (Adapter_PhotosFolder). A tap opens PhotosActivity with the
 * folder's position as "value"; PhotosActivity reads the folders back from al_images.
 */
public class GalleryActivity extends AppCompatActivity {

    /**
     * Static so that PhotosActivity can read it, which means it outlives this activity and keeps
     * whatever the last load put in it.
     */
    public static ArrayList<Model_images> al_images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        GridView gridView = findViewById(R.id.gv_folder);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), PhotosActivity.class);
                // The position is an index into al_images, which is valid only while that list
                // keeps its order.
                intent.putExtra("value", position);
                startActivity(intent);
            }
        });
        // The list is filled before the adapter is created, so the grid has its folders the first
        // time it is drawn.
        loadImageFolders();
        gridView.setAdapter(new Adapter_PhotosFolder(this, al_images));
    }

    /**
     * Groups the paths of all images in the media store by their folder (bucket) name.
     */
    private void loadImageFolders() {
        // Clearing first keeps a reopened gallery from adding each image a second time to the
        // shared static list.
        al_images.clear();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Newest first by date taken, so each folder lists its newest image first and folders
        // appear in order of their newest image.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // A null cursor leaves the list empty, and the grid shows nothing.
        if (cursor == null) {
            return;
        }
        try {
            int columnData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int columnFolder = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = cursor.getString(columnData);
                String folder = cursor.getString(columnFolder);
                Model_images folderImages = null;
                // The search is linear, one pass over the folders for each image row.
                for (Model_images images : al_images) {
                    // An entry with a null folder name is never matched here, so every image
                    // without a bucket name gets its own entry: three such images make three
                    // one-image folders.
                    if (images.getStr_folder() != null && images.getStr_folder().equals(folder)) {
                        folderImages = images;
                        break;
                    }
                }
                if (folderImages == null) {
                    folderImages = new Model_images();
                    folderImages.setStr_folder(folder);
                    folderImages.setAl_imagepath(new ArrayList<String>());
                    al_images.add(folderImages);
                }
                folderImages.getAl_imagepath().add(path);
            }
        } finally {
            // The finally block closes the cursor even if a column lookup throws.
            cursor.close();
        }
    }
}
