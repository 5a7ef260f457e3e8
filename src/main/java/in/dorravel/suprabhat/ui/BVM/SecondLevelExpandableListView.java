package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * ExpandableListView nested inside another list's child row; it measures all its rows so the
 * outer row is tall enough to show them.
 */
public class SecondLevelExpandableListView extends ExpandableListView {

    public SecondLevelExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A large AT_MOST height lets every row be measured
        int expandSpec = MeasureSpec.makeMeasureSpec(999999, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
