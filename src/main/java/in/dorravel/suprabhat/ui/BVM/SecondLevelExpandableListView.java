package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;

/**
 * ExpandableListView nested inside another list's child row; like FourthLevelExpandableListView it
 * measures all its rows so the outer row is tall enough to show them.
 */
public class SecondLevelExpandableListView extends FourthLevelExpandableListView {

    public SecondLevelExpandableListView(Context context) {
        super(context);
    }
}
