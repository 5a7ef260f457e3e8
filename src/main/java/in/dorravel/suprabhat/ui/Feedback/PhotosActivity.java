/*
 * Shows a grid of images: the int extra "value" (0 when absent) picks the folder, and a
 * GridViewAdapter built from GalleryActivity's static al_images list and that folder index fills
 * the gv_folder grid.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import in.dorravel.suprabhat.R;

public class PhotosActivity extends AppCompatActivity
{
    private GridView gridView;
    GridViewAdapter gridAdapter;
    int selectedFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        gridView = (GridView) findViewById(R.id.gv_folder);
        selectedFolder = getIntent().getIntExtra("value",0);
        gridAdapter = new GridViewAdapter(this, GalleryActivity.al_images,selectedFolder);
        gridView.setAdapter(gridAdapter);



    }
}
