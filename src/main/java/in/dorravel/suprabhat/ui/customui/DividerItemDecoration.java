package in.dorravel.suprabhat.ui.customui;

import android.content.Context;

/**
 * The app's name for androidx's DividerItemDecoration, which draws the theme's list divider
 * (android:listDivider) between the rows of a RecyclerView. orientation is
 * LinearLayoutManager.VERTICAL (1) for dividers under rows, or HORIZONTAL (0) for dividers beside
 * columns.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
